/*
 * Represents a session row in MActivity_Six's list and launches one of four PDFs when the row is
 * tapped. SessionAdapter creates it for type 3 and fills its TextViews from
 * MActivity_Six.sessionList. On a click, adapter positions 0 to 3 select "m6s1.pdf" to "m6s4.pdf",
 * and the choice is placed in the static PdfViewActivity.pdfSource. PdfViewActivity is then
 * started, and afterwards MActivity_Six shows an interstitial.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module6SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module6SessionHolder(SessionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        numberText = itemView.findViewById(R.id.book_item_number);
        titleText = itemView.findViewById(R.id.book_title);
        subTitleText = itemView.findViewById(R.id.book_sub_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        switch (position) {
            case 0:
                // Position 0 starts through the recyclerView's context, while positions 1 to 3
                // start through the adapter's activity directly. In both cases the same activity
                // starts, with the static file name already set.
                PdfViewActivity.pdfSource = "m6s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Six) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m6s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent2});
                break;
            case 2:
                PdfViewActivity.pdfSource = "m6s3.pdf";
                Intent intent3 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent3});
                break;
            case 3:
                PdfViewActivity.pdfSource = "m6s4.pdf";
                Intent intent4 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent4});
                break;
            default:
                // Position 4 or higher, or -1 from an unbound row, exits without starting
                // anything, so the interstitial call below runs only after a launch.
                return;

        }
        MActivity_Six.showInterstitial((MActivity_Six) adapter.activity);
    }
}
