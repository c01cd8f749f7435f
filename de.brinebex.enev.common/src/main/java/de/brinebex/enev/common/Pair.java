/*
 * Immutable holder for two values of any types, created only through the static factory. Equality
 * and hash code use both components, and either component may be null.
 */
package de.brinebex.enev.common;

import java.util.Objects;

/** Unveränderliches Wertepaar. */
public final class Pair<A, B>
{
    private final A first;
    private final B second;

    private Pair(A first, B second)
    {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second)
    {
        return new Pair<>(first, second);
    }

    public A getFirst()
    {
        return first;
    }

    public B getSecond()
    {
        return second;
    }

    @Override
    public boolean equals(Object other)
    {
        // The instanceof check ignores type arguments, so two pairs with equal values are equal
        // whatever their declared types are. A null argument returns false here.
        if (!(other instanceof Pair))
            return false;
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(first, second);
    }

    @Override
    public String toString()
    {
        return "(" + first + ", " + second + ")";
    }
}
