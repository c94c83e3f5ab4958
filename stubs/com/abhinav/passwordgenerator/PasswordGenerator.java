/*
 * Stand-in for the passwordgenerator library (not the real one, which is not served here): a
 * password of exactly the given length, drawn with SecureRandom from the chosen character classes,
 * each chosen class at least once when the length allows it.
 */
package com.abhinav.passwordgenerator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PasswordGenerator {
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String SYMBOLS = "!@#$%^&*()-_=+[]{};:,.?/";
    private static final String DIGITS = "0123456789";

    private final SecureRandom random = new SecureRandom();
    private final int length;
    private final List<String> classes = new ArrayList<>();

    public PasswordGenerator(int length, boolean upper, boolean lower, boolean symbol, boolean digit) {
        this.length = length;
        if (upper) classes.add(UPPER);
        if (lower) classes.add(LOWER);
        if (symbol) classes.add(SYMBOLS);
        if (digit) classes.add(DIGITS);
    }

    /** Throws IllegalArgumentException when no class is chosen and the length is not 0. */
    public String generatePassword() {
        String all = String.join("", classes);
        List<Character> chars = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String from = i < classes.size() ? classes.get(i) : all;
            chars.add(from.charAt(random.nextInt(from.length())));
        }
        Collections.shuffle(chars, random);
        StringBuilder password = new StringBuilder(length);
        for (char c : chars) {
            password.append(c);
        }
        return password.toString();
    }
}
