// Stand-in for Baidu OCR's GeneralResult: the recognized lines and the raw JSON answer.
package com.baidu.ocr.sdk.model;

import java.util.List;

public class GeneralResult {
    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }

    private final List<Word> wordList;
    private final String jsonRes;

    public GeneralResult(List<Word> wordList, String jsonRes) {
        this.wordList = wordList;
        this.jsonRes = jsonRes;
    }

    public List<Word> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
