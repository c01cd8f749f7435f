package de.brinebex.enev.common;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class RegexUtils
{
    /** Liefert alle Treffer des Musters im Text, in ihrer Reihenfolge. */
    public static List<MatchResult> getAllMatches(Pattern pattern, CharSequence text)
    {
        // Returns an empty list when nothing matches; each MatchResult is a snapshot and stays
        // valid after the matcher moves on.
        return pattern.matcher(text).results().collect(Collectors.toList());
    }
}
