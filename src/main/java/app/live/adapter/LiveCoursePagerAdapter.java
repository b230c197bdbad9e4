/*
 * Supplies the pages of a ViewPager2 inside an activity for one course: page 0 shows the course
 * details for the stored course id and type, and page 1 lists the course's students.
 */
package app.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.user.fragment.LiveCourseDetailFragment;
import com.alnevel.library.user.fragment.LiveStudentListFragment;

public class LiveCoursePagerAdapter extends FragmentStateAdapter {
    private String[] tabs;
    private String courseId;
    private int type;

    public LiveCoursePagerAdapter(FragmentActivity fragmentActivity, String[] tabs, String courseId, int type) {
        super(fragmentActivity);
        this.tabs = tabs;
        this.courseId = courseId;
        this.type = type;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return LiveCourseDetailFragment.newInstance(courseId, type);
            case 1:
                return LiveStudentListFragment.newInstance(courseId);
        }
        // Only positions 0 and 1 build a fragment, and getItemCount follows tabs.length, so a tabs
        // array longer than two reaches this null.
        return null;
    }

    @Override
    public int getItemCount() {
        return tabs.length;
    }
}
