/*
 * Binds one row of MActivity_One's session list and turns a tap on that row into opening a PDF.
 * SessionAdapter creates it for type 1 and fills the three TextViews the constructor looks up. The
 * constructor also registers the holder as the row's click listener. On a tap, the row's adapter
 * position picks a file name. That name is stored in the static PdfViewActivity.pdfSource before
 * PdfViewActivity is started, and then MActivity_One is asked to show an interstitial.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module1SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module1SessionHolder(SessionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        numberText = itemView.findViewById(R.id.book_item_number);
        titleText = itemView.findViewById(R.id.book_title);
        subTitleText = itemView.findViewById(R.id.book_sub_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, not when the row was bound, so it follows the
        // row's current place in the list. RecyclerView reports NO_POSITION (-1) for a row that is
        // no longer bound, and that value falls to default.
        int position = getAdapterPosition();
        switch (position) {
            case 0:
                PdfViewActivity.pdfSource = "m1s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_One) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m1s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent2});
                break;
            case 2:
                PdfViewActivity.pdfSource = "m1s3.pdf";
                Intent intent3 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent3});
                break;
            case 3:
                PdfViewActivity.pdfSource = "m1s4.pdf";
                Intent intent4 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent4});
                break;
            default:
                // Positions above 3, and -1, return early, so no activity starts and no
                // interstitial is shown.
                return;

        }
        MActivity_One.showInterstitial(((MActivity_One) adapter.activity));

    }
}
