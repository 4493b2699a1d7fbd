/*
 * An immutable, serializable pair of two values that compares, hashes and prints by its two
 * components.
 */
package sylaNia;

import sylaNia.yterlda.dayheye.sylaNia_2;

import java.io.Serializable;

public final class Pair<A, B>
implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Pair) {
                Pair other = (Pair) object;
                // Equal only when the other object is a Pair and both components match by
                // sylaNia_2.lelahad; the same instance returns true without comparing.
                if (sylaNia_2.lelahad(this.first, other.first) && sylaNia_2.lelahad(this.second, other.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        A first = this.first;
        // A null component hashes as 0, so component hashes 1 and 2 give 1*31+2 = 33.
        int n = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        return n + (second != null ? second.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
