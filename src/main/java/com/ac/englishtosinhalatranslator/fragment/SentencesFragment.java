package com.ac.englishtosinhalatranslator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.db.DbHelper;

/**
 * Lists the English and Sinhala pairs of the kind the host's "sentence" extra names: "1"
 * phrases (also when there is no extra), "2" sentences.
 */
public class SentencesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String kind = requireActivity().getIntent().getStringExtra("sentence");
        ListView list = new ListView(requireContext());
        list.setAdapter(new WordListAdapter(new DbHelper(requireContext()).getPairs(kind != null ? kind : DbHelper.PHRASES), requireContext()));
        return list;
    }
}
