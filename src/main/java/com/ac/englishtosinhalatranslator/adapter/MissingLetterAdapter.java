/*
 * Shows a word's letters as a row of edit fields, where each empty string is an editable blank and
 * each given letter is shown disabled. A letter typed into a blank goes from the holder's text
 * watcher into fill(), which records it by position. Once as many blanks are filled as letters has
 * empty strings, fill() rebuilds the typed word and compares it with the word, ignoring case. It
 * then updates the game's counters, plays a sound and asks the listener for the next question.
 * setLetters must be called with the MissingWordActivity context, and setListener must be called,
 * before any blank is filled.
 */
package com.ac.englishtosinhalatranslator.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.ui.MissingWordActivity;

import java.util.ArrayList;

/**
 * The missing-word letter row: the word's letters with two blanks for the player to fill. Once
 * both are filled the word is checked, counted right or wrong in the game, and the game moves on.
 */
public class MissingLetterAdapter extends RecyclerView.Adapter<MissingLetterAdapter.LetterHolder> {

    public interface NextQuestionListener {
        void nextQuestion();
    }

    /**
     * Positions of the blanks the player has filled, and the letters typed there.
     */
    public ArrayList<Integer> filledPositions = new ArrayList<>();
    public ArrayList<String> filledLetters = new ArrayList<>();
    private final Context context;
    private NextQuestionListener listener;
    private MissingWordActivity game;
    private ArrayList<String> letters = new ArrayList<>();
    private String word = "";
    private boolean answered;

    public MissingLetterAdapter(Context context) {
        this.context = context;
    }

    public void setListener(NextQuestionListener listener) {
        this.listener = listener;
    }

    public void setLetters(Context context, ArrayList<String> letters, String word) {
        game = (MissingWordActivity) context;
        this.letters = letters;
        this.word = word;
        answered = false;
        notifyDataSetChanged();
    }

    /**
     * Records a typed letter; with every blank filled, scores the word once, until the letters
     * are set again.
     */
    void fill(int position, String letter) {
        // A blank typed into again replaces its earlier letter rather than adding a second entry,
        // so each position is counted once.
        int filled = filledPositions.indexOf(position);
        if (filled >= 0) {
            filledLetters.set(filled, letter);
        } else {
            filledPositions.add(position);
            filledLetters.add(letter);
        }
        // Scoring waits until the number of filled positions reaches the number of empty strings
        // in letters. For example, "c","","t","" has two blanks, so the first typed letter returns
        // here and the second goes on. The answered flag stops a later edit from scoring the same
        // word again.
        if (answered || filledPositions.size() < letters.stream().filter(String::isEmpty).count()) {
            return;
        }
        StringBuilder typed = new StringBuilder();
        // Builds the word position by position, taking the typed letter where one was recorded and
        // the given letter elsewhere; for example "c" + "a" + "t" + "s".
        for (int i = 0; i < letters.size(); i++) {
            typed.append(filledPositions.contains(i) ? filledLetters.get(filledPositions.indexOf(i)) : letters.get(i));
        }
        boolean right = typed.toString().equalsIgnoreCase(word);
        game.totAttend++;
        if (right) {
            game.totRight++;
        } else {
            game.totWrong++;
        }
        SinhalaTranslatorApp.playSound(context, right ? R.raw.right : R.raw.wrong, "play", "game");
        listener.nextQuestion();
        answered = true;
        game.attendOrNot = 0;
    }

    @NonNull
    @Override
    public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LetterHolder((EditText) LayoutInflater.from(context).inflate(R.layout.item_missing_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
        String letter = letters.get(position);
        // Enabled is set before the text because setText fires the watcher, which only forwards
        // enabled fields. A given letter, even in a reused holder, is therefore never sent to fill
        // as an answer.
        holder.letter.setEnabled(letter.isEmpty());
        holder.letter.setText(letter);
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    class LetterHolder extends RecyclerView.ViewHolder {
        final EditText letter;

        LetterHolder(EditText letter) {
            super(letter);
            this.letter = letter;
            letter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Disabled fields and cleared text are ignored, so only a non-empty entry in a
                    // blank reaches fill, keyed by the holder's current adapter position.
                    if (letter.isEnabled() && s.length() > 0) {
                        fill(getAdapterPosition(), s.toString());
                    }
                }
            });
        }
    }
}
