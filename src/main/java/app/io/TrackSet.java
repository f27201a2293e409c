/*
 * Holds a set of int track types in a SparseBooleanArray. Builder collects the types, and build
 * passes its own array to a new TrackSet, after which both add and build are refused. equals and
 * hashCode compare contents, with a hand-written path for SDK versions below 24.
 */
package app.io;

import android.os.Build;
import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

public final class TrackSet {
    public final SparseBooleanArray values;

    private TrackSet(SparseBooleanArray trackTypes) {
        this.values = trackTypes;
    }

    public int size() {
        return this.values.size();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackSet)) {
            return false;
        }
        TrackSet other = (TrackSet) o;
        // Below SDK 24, sets are compared entry by entry; SparseBooleanArray keeps its keys
        // sorted, so equal contents line up at the same indices.
        if (Build.VERSION.SDK_INT < 24) {
            if (this.values.size() != other.values.size()) {
                return false;
            }
            for (int i = 0; i < this.values.size(); i++) {
                if (this.values.keyAt(i) != other.values.keyAt(i)
                        || this.values.valueAt(i) != other.values.valueAt(i)) {
                    return false;
                }
            }
            return true;
        }
        if (this.values.equals(other.values)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < 24) {
            // Starts from the size, then folds in each key and its value. For the single entry key
            // 2 set to true: h=1, then 31*1+2=33, then 31*33+1=1024.
            int h = this.values.size();
            for (int i = 0; i < this.values.size(); i++) {
                h = 31 * h + this.values.keyAt(i);
                h = 31 * h + (this.values.valueAt(i) ? 1 : 0);
            }
            return h;
        }
        return this.values.hashCode();
    }

    public static final class Builder {
        public boolean built;
        public final SparseBooleanArray values = new SparseBooleanArray();

        /**
         * checkState throws IllegalStateException once build has run. Adding a type that is
         * already present keeps a single key, so the size does not grow.
         */
        public Builder add(int trackType) {
            boolean z = false;
            if (!this.built) {
                z = true;
            }
            Preconditions.checkState(z);
            this.values.append(trackType, true);
            return this;
        }

        public TrackSet build() {
            boolean z = false;
            if (!this.built) {
                z = true;
            }
            Preconditions.checkState(z);
            // The builder's array becomes the TrackSet's array, so this flag is what stops later
            // adds from changing a built set.
            this.built = true;
            return new TrackSet(this.values);
        }
    }
}
