package com.ac.englishtosinhalatranslator.model;

import java.io.Serializable;

/**
 * One dictionary row: the English word, its Sinhala meanings (comma-separated), its id and its
 * favourite flag ("1" or "0"). Passed between screens under the "word" extra.
 */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;
    public String WordId;
    public String Fav;

    public ListItem(String englishWord, String hindiWord, String wordId, String fav) {
        EnglishWord = englishWord;
        HindiWord = hindiWord;
        WordId = wordId;
        Fav = fav;
    }
}
