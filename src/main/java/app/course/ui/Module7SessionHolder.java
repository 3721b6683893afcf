/*
 * Holds the views of one session row in MActivity_Seven's list and opens a PDF when the row is
 * tapped. SessionAdapter builds it for type 2 and binds the module number, session number and
 * description from MActivity_Seven.sessions. Position 0 selects "m7s1.pdf" and position 1 selects
 * "m7s2.pdf". The name is written to PdfViewActivity.pdfSource before PdfViewActivity starts, and
 * an interstitial follows.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module7SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module7SessionHolder(SessionAdapter adapter, View itemView) {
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
                PdfViewActivity.pdfSource = "m7s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Seven) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m7s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             adapter.activity.startActivities(new Intent[]{intent2});
                break;
            default:
                // All other positions, and -1 for an unbound row, return before anything starts
                // and before any ad is shown.
                return;
        }
        MActivity_Seven.showInterstitial((MActivity_Seven) adapter.activity);
    }
}
