/*
 * Reuses the list screen's layout, toolbar, back arrow and ad slot, changing only the title and
 * the adapter, which is rebuilt from the conversation rows each time the screen resumes.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.widget.ListAdapter;

import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.db.DbHelper;

/**
 * Lists conversation lines with their meanings.
 */
public class ConversationActivity extends IdiomsListActivity {

    @Override
    protected String getScreenTitle() {
        return "Conversation";
    }

    @Override
    protected ListAdapter createAdapter() {
        return new WordListAdapter(new DbHelper(this).getPairs(DbHelper.CONVERSATION), this);
    }
}
