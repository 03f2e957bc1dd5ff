/*
 * Binds the activity_homework_report layout, whose root is a ConstraintLayout, to typed fields: an
 * ImageView, a CardView, a RecyclerView, two LinearLayouts, a TextView, an AppCompatButton and two
 * Spinners. Both inflate overloads build the layout and pass its root to bind. bind looks up the
 * nine required children by ID and either builds the binding through the private constructor or
 * throws, naming the first view it could not find.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityHomeworkReportBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the given view to ConstraintLayout, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backHomeWork;

    @NonNull
    public final CardView filterCard;

    @NonNull
    public final RecyclerView homeworkReportRV;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final TextView noHomeworkTV;

    @NonNull
    public final AppCompatButton searchButton;

    @NonNull
    public final Spinner spinnerClass;

    @NonNull
    public final Spinner spinnerSection;

    /**
     * Private, so only bind creates instances, and the arguments need no checks because bind has
     * already rejected nulls. The parameter order must match bind's call: the two LinearLayouts or
     * the two Spinners could be swapped without a compile error.
     */
    private ActivityHomeworkReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backHomeWork, @NonNull CardView filterCard,
            @NonNull RecyclerView homeworkReportRV,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayoutSecond,
            @NonNull TextView noHomeworkTV, @NonNull AppCompatButton searchButton,
            @NonNull Spinner spinnerClass, @NonNull Spinner spinnerSection) {
        this.rootView = rootView;
        this.backHomeWork = backHomeWork;
        this.filterCard = filterCard;
        this.homeworkReportRV = homeworkReportRV;
        this.linearLayout = linearLayout;
        this.linearLayoutSecond = linearLayoutSecond;
        this.noHomeworkTV = noHomeworkTV;
        this.searchButton = searchButton;
        this.spinnerClass = spinnerClass;
        this.spinnerSection = spinnerSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeworkReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: no addView happens, and the root has no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeworkReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value, so bind searches the
        // layout rather than parent; when parent is given, it only shapes the layout parameters.
        View root = inflater.inflate(R.layout.activity_homework_report, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeworkReportBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID that was not
        // found; the lookup order fixes which ID is reported when several are absent.
        missingId: {
            id = R.id.back_homeWork;
            ImageView backHomeWork = ViewBindings.findChildViewById(rootView, id);
            if (backHomeWork == null) {
                break missingId;
            }

            // The field is filterCard but the resource is filter_card; failure messages show the
            // resource name, not the field name.
            id = R.id.filter_card;
            CardView filterCard = ViewBindings.findChildViewById(rootView, id);
            if (filterCard == null) {
                break missingId;
            }

            id = R.id.homeworkReportRV;
            // The view is cast to RecyclerView on assignment, so a view with this ID of another
            // class throws ClassCastException instead of the missing-view error.
            RecyclerView homeworkReportRV = ViewBindings.findChildViewById(rootView, id);
            if (homeworkReportRV == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayoutSecond;
            LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSecond == null) {
                break missingId;
            }

            id = R.id.noHomeworkTV;
            TextView noHomeworkTV = ViewBindings.findChildViewById(rootView, id);
            if (noHomeworkTV == null) {
                break missingId;
            }

            id = R.id.searchButton;
            AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.spinnerClass;
            Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
            if (spinnerClass == null) {
                break missingId;
            }

            id = R.id.spinnerSection;
            Spinner spinnerSection = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSection == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the root is cast last, after
            // every ID check.
            return new ActivityHomeworkReportBinding((ConstraintLayout) rootView, backHomeWork,
                    filterCard, homeworkReportRV, linearLayout, linearLayoutSecond, noHomeworkTV,
                    searchButton, spinnerClass, spinnerSection);
        }
        // Turns the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
