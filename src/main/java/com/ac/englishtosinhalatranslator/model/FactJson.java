package com.ac.englishtosinhalatranslator.model;

import java.util.List;

/**
 * Gson form of facts.json and the quotes asset: {"facts": [{"data": "..."}]}.
 */
public class FactJson {
    private List<Fact> facts;

    public List<Fact> getFacts() {
        return facts;
    }

    public static class Fact {
        private String data;

        public String getData() {
            return data;
        }
    }
}
