/*
 * Immutable pair of a word's id and English text; both fields are final and set only through the
 * constructor.
 */
package com.ac.englishtosinhalatranslator.model;

public class WordModel {
    private final String id;
    private final String englishWord;

    public WordModel(String id, String englishWord) {
        this.id = id;
        this.englishWord = englishWord;
    }

    public String getId() {
        return id;
    }

    public String getEnglishWord() {
        return englishWord;
    }
}
