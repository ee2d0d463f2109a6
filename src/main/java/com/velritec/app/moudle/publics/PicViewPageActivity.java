/*
 * Shows pictures full screen in a swipeable pager. onCreate reads a start position and a
 * serialized list of Picture from the intent, then fills a ViewPager through PicturePagerAdapter.
 * It shows a one-based current index beside the total count and gives page changes to a
 * PageChangeListener. The activity adds itself to ActivityStack when created and removes itself
 * when destroyed.
 */
package com.velritec.app.moudle.publics;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Picture;
import com.obratra.base.manager.ActivityStack;

import java.util.List;

public class PicViewPageActivity extends Activity {
    private ViewPager pager;
    TextView currentPositionText;
    private TextView allPositionText;
    private List<Picture> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagepic_layout);
        ActivityStack.getInstance().addActivity(this);
        // The position falls back to 0 without an extra. The list has no fallback, so the caller
        // must put it under "object".
        int position = getIntent().getIntExtra("position", 0);
        pictures = (List<Picture>) getIntent().getSerializableExtra("object");
        pager = (ViewPager) findViewById(R.id.pager);
        currentPositionText = (TextView) findViewById(R.id.current_position_tv);
        allPositionText = (TextView) findViewById(R.id.all_position_tv);
        this.allPositionText.setText(pictures.size() + "");
        // The index shown is one-based: start position 2 is shown as 3.
        this.currentPositionText.setText(position + 1 + "");
        PicturePagerAdapter pagerAdapter = new PicturePagerAdapter(this, pictures);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(position);
        pager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }
}
