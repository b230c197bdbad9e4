/*
 * Models ranks 0 to 10 as constants, odd ones inclusive and even ones not, plus an inclusive twin
 * of rank 10. covers compares two ranks, and next moves a non-inclusive rank to the entry after it
 * in VALUES.
 */
package app.model;

public class Rank {
    public static final Rank LEVEL_0 = new Rank(0, false);
    public static final Rank LEVEL_1 = new Rank(1, true);
    public static final Rank LEVEL_2 = new Rank(2, false);
    public static final Rank LEVEL_3 = new Rank(3, true);
    public static final Rank LEVEL_4 = new Rank(4, false);
    public static final Rank LEVEL_5 = new Rank(5, true);
    public static final Rank LEVEL_6 = new Rank(6, false);
    public static final Rank LEVEL_7 = new Rank(7, true);
    public static final Rank LEVEL_8 = new Rank(8, false);
    public static final Rank LEVEL_9 = new Rank(9, true);
    public static final Rank LEVEL_10 = new Rank(10, false);
    public static final Rank LEVEL_10_INCLUSIVE = new Rank(10, true);
    /**
     * Array position equals rank for 0 to 10, with LEVEL_10_INCLUSIVE at position 11; next depends
     * on this order.
     */
    public static final Rank VALUES[] = {
            LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_INCLUSIVE
    };

    public final int rank;
    public final boolean inclusive;

    private Rank(int rank, boolean inclusive) {
        this.rank = rank;
        this.inclusive = inclusive;
    }

    public boolean covers(Rank rank) {
        // && binds tighter than ||, so a lower rank always covers, and an equal rank covers only
        // when this is non-inclusive or LEVEL_9: LEVEL_2 covers LEVEL_2, LEVEL_3 does not.
        return this.rank < rank.rank || (!inclusive || LEVEL_9 == this) && this.rank == rank.rank;
    }

    public Rank next() {
        // Every non-inclusive rank is even and at most 10, so rank + 1 stays inside VALUES;
        // LEVEL_10 moves to LEVEL_10_INCLUSIVE, and inclusive ranks return themselves.
        if (!inclusive)
            return VALUES[rank + 1];
        else
            return this;
    }
}
