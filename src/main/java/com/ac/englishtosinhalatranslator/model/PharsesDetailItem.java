package com.ac.englishtosinhalatranslator.model;

/**
 * A phrase of a category with its Sinhala meaning.
 */
public class PharsesDetailItem {
    public String phrase;
    public String meaning;

    public PharsesDetailItem(String phrase, String meaning) {
        this.phrase = phrase;
        this.meaning = meaning;
    }
}
