package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Fragmentation library's SupportFragment (not served by any registry): a small
 * working replacement with the two members the app calls, under the names its callers use.
 */
public class SupportFragment extends Fragment {

    /** Starts the given fragment in this fragment's place: it replaces this one in its container. */
    public void lelahad(Fragment fragment) {
        // No back-stack entry is added, unlike Fragmentation's fragment starts, so Back won't
        // return here.
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).commitAllowingStateLoss();
    }

    /** On-visible hook: called each time this fragment is resumed, once its view is up. */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onSupportVisible();
    }
}
