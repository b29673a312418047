package com.velvadex.android.version;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An app version name such as "26.9.0" or "26.9.1-beta", compared part by part as numbers
 * ("26.10" is newer than "26.9"; a missing part counts as 0; what follows the numbers is
 * ignored). A development build ("dev" in its name, or no version number at all) is not compared.
 */
public class Version implements Comparable<Version> {

    private final String name;
    private final List<Integer> parts = new ArrayList<>();

    public Version(String name) {
        this.name = name == null ? "" : name.trim();
        for (String part : this.name.split("\\.")) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            if (end == 0) {
                break;
            }
            parts.add(Integer.parseInt(part.substring(0, end)));
            if (end < part.length()) {
                break;
            }
        }
    }

    public boolean isDev() {
        return parts.isEmpty() || name.toLowerCase(Locale.US).contains("dev");
    }

    @Override
    public int compareTo(Version other) {
        int count = Math.max(parts.size(), other.parts.size());
        for (int i = 0; i < count; i++) {
            int mine = i < parts.size() ? parts.get(i) : 0;
            int theirs = i < other.parts.size() ? other.parts.get(i) : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
