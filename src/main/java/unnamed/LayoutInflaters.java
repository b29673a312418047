package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    /** The inflater of the parent's context, so rows take the parent's theme. */
    public static LayoutInflater inflaterOf(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
