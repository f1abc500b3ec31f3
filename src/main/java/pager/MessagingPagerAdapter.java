package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import messaging2.MessagingTabFragment;

/**
 * The inbox pages: one MessagingTabFragment per tab (0 Inbox, 1 Sent, 2 Archive), which reads its
 * position from its args under "TAB_POSITION".
 */
public final class MessagingPagerAdapter extends FragmentStateAdapter {

    public MessagingPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        MessagingTabFragment fragment = new MessagingTabFragment();
        fragment.tabArgs.putInt("TAB_POSITION", position);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
