package app.rx.schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value along with a time unit.
 *
 * @param <T> the held value type
 */
public final class Timed<T> {
    /**
     * All fields are final and the class is final, so instances never change after construction.
     */
    final T value;
    final long time;
    final TimeUnit unit;

    /**
     * Constructs a Timed instance by the value and time itself.
     *
     * @param value the value to hold
     * @param time  the time to hold
     * @param unit  the unit of time, not null
     * @throws NullPointerException if value or unit is null
     */
    public Timed(T value, long time, TimeUnit unit) {
        // A null value or unit fails here, so equals, hashCode and toString can rely on both being
        // non-null.
        Objects.requireNonNull(value, "value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    /**
     * Returns the time interval.
     *
     * @return the time interval
     */
    public long time() {
        return time;
    }

    /**
     * Returns the held value.
     *
     * @return the held value
     */
    public T value() {
        return value;
    }

    /**
     * Test if this timing equals another timing.
     *
     * @param o the other object to test
     * @return true if the time value and unit of the two timing are equal
     */
    @Override
    public boolean equals(Object o) {
        // Equality compares the held value too, not only time and unit.
        if (o instanceof Timed) {
            Timed<?> other = (Timed<?>) o;
            return Objects.equals(value, other.value)
                    && time == other.time
                    && Objects.equals(unit, other.unit);

        }
        return false;
    }

    /**
     * Returns the hash code of this timing, combines the hash code of
     * the value, time and unit in a non-commutative manner.
     *
     * @return the hash code of this timing
     */
    @Override
    public int hashCode() {
        // Combines the value, time and unit in order, so swapping any two fields changes the
        // result.
        int h = value.hashCode();
        // Folds the 64-bit time into an int; for example, time 5 gives 5, and time 2^32 gives
        // (2^32 ^ 2) cast to int, which is 2.
        h = h * 31 + (int) (time ^ (time >>> 31));
        return h * 31 + unit.hashCode();
    }

    /**
     * Returns a descriptive String showing the details of this Timed instance.
     *
     * @return the String representing the content of this Timed instance
     */
    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
