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
public class h extends RecyclerView.Adapter<h.LetterHolder> {

    public interface f {
        void nextQuestion();
    }

    /**
     * Positions of the blanks the player has filled, and the letters typed there.
     */
    public ArrayList<Integer> d = new ArrayList<>();
    public ArrayList<String> e_3 = new ArrayList<>();
    private final Context context;
    private f listener;
    private MissingWordActivity game;
    private ArrayList<String> letters = new ArrayList<>();
    private String word = "";
    private boolean answered;

    public h(Context context) {
        this.context = context;
    }

    public void g(f listener) {
        this.listener = listener;
    }

    public void c(Context context, ArrayList<String> letters, String word) {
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
        int filled = d.indexOf(position);
        if (filled >= 0) {
            e_3.set(filled, letter);
        } else {
            d.add(position);
            e_3.add(letter);
        }
        if (answered || d.size() < letters.stream().filter(String::isEmpty).count()) {
            return;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < letters.size(); i++) {
            typed.append(d.contains(i) ? e_3.get(d.indexOf(i)) : letters.get(i));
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
                    if (letter.isEnabled() && s.length() > 0) {
                        fill(getAdapterPosition(), s.toString());
                    }
                }
            });
        }
    }
}
