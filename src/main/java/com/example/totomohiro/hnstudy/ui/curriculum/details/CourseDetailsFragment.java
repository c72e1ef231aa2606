/*
 * Fills the course detail page with the host activity's courseDetail text, rendered from HTML, and
 * registers its view with the pager as the object for position 0. One constructor sets the pager,
 * but onCreateView overwrites it with the container, so a page rebuilt through the no-argument
 * constructor works the same way.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.view.SignViewPager;

/**
 * Course detail tab (page 0): the course's detail text, which comes as HTML.
 */
public class CourseDetailsFragment extends Fragment {

    SignViewPager pagerPersonalDetails;

    public CourseDetailsFragment(SignViewPager pagerPersonalDetails) {
        this.pagerPersonalDetails = pagerPersonalDetails;
    }

    /**
     * Used when the system restores the page; onCreateView then takes the pager from its container.
     */
    public CourseDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details, container, false);
        // The container is cast here, so this fragment must be added straight into a
        // SignViewPager.
        pagerPersonalDetails = (SignViewPager) container;
        pagerPersonalDetails.setObjectForPosition(view, 0);
        // The text is read from the host, so the host must be a CurriculumDetailsActivity with
        // courseDetail set before the view is built.
        String courseDetail = ((CurriculumDetailsActivity) getActivity()).courseDetail;
        // When courseDetail is null or empty, the TextView keeps whatever its layout gives it.
        if (!TextUtils.isEmpty(courseDetail)) {
            TextView detailsText = view.findViewById(R.id.courseDetailsText);
            detailsText.setText(Html.fromHtml(courseDetail));
        }
        return view;
    }
}
