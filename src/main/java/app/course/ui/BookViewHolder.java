/*
 * Binds one book row's number, title and subtitle views and reacts to taps on the row. A tap at
 * adapter position 0 stores the PDF name in a static field of PdfViewActivity, starts that
 * activity from the list's context, then shows the owning activity's interstitial ad if that field
 * is not null.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

/**
 * Holds the views of one book item; a click on the first item opens its PDF.
 */
public final class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Its activity must be an MActivity_Two, or the casts in onClick throw ClassCastException.
     */
    public final SessionAdapter adapter;
    public final TextView numberView;
    public final TextView titleView;
    public final TextView subTitleView;
    public BookViewHolder(SessionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.numberView = view.findViewById(R.id.book_item_number);
        this.titleView = view.findViewById(R.id.book_title);
        this.subTitleView = view.findViewById(R.id.book_sub_title);
        view.setOnClickListener(this);
    }
    @Override
    public final void onClick(View v) {
        int position = this.getAdapterPosition();
        // Any other position, including -1 when the holder is unbound, does nothing.
        if (position==0) {
            PdfViewActivity.pdfSource =  "m2s1.pdf";
            Intent i = new Intent(adapter.activity, PdfViewActivity.class);
            Intent[] intents = { i};
            (((MActivity_Two) adapter.activity).recyclerView.getContext()).startActivities(intents);
            MActivity_Two activity = (MActivity_Two) adapter.activity;
            if (activity.interstitialAd != null) { activity.interstitialAd.show(activity);
            }
        }
    }
}
