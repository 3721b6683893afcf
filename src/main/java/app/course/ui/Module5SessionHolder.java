/*
 * Holds one session row in MActivity_Five's list and, when tapped, opens one of that module's two
 * PDFs. SessionAdapter builds it for type 0 and binds the module number, session number and
 * description from MActivity_Five.sessions into its TextViews. The tap handler sets
 * PdfViewActivity.pdfSource to "m5s1.pdf" for position 0 or "m5s2.pdf" for position 1. It then
 * starts PdfViewActivity through the list's context and requests an interstitial.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module5SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module5SessionHolder(SessionAdapter adapter, View itemView) {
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
                PdfViewActivity.pdfSource = "m5s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Five) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m5s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Five) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent2});
                break;
            default:
                // Other positions, including -1 for a row that is not bound, return before
                // anything starts and before any ad is shown.
                return;
        }
        MActivity_Five.showInterstitial((MActivity_Five) adapter.activity);
    }
}
