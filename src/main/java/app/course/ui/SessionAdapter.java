/*
 * Drives the session lists of several module screens from one adapter, with type choosing the
 * activity, data list and holder. Types 0 to 4 map to MActivity_Five, MActivity_One,
 * MActivity_Seven, MActivity_Six and MActivity_Three, each with its matching session holder. Any
 * other value maps to MActivity_Two with BookViewHolder. onCreateViewHolder inflates items_session
 * from the activity's inflater. onBindViewHolder copies the module number, session number and
 * description from that activity's static list, and getItemCount reports the same list's size. The
 * holders reach back through the public activity field to start PdfViewActivity.
 */
package app.course.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;

import java.util.HashMap;

public class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. All three adapter methods switch on this value, so the holder
     * created, the list read and the count reported always agree.
     */
    public final int type;
    /**
     * Must be an instance of the activity class that type selects, because every branch casts it
     * before use.
     */
    public final Activity activity;

    public SessionAdapter(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // For example, type 3 casts activity to MActivity_Six and creates a Module6SessionHolder.
        // A mismatched activity throws ClassCastException here.
        switch (type) {
            case 0:
                view = ((MActivity_Five) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module5SessionHolder(this, view);
            case 1:
                view = ((MActivity_One) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module1SessionHolder(this, view);
            case 2:
                view = ((MActivity_Seven) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module7SessionHolder(this, view);
            case 3:
                view = ((MActivity_Six) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module6SessionHolder(this, view);
            case 4:
                view = ((MActivity_Three) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module3SessionHolder(this, view);

            // Every value outside 0 to 4, including negative ones, lands here and uses
            // MActivity_Two.
            default:
                view = ((MActivity_Two) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new BookViewHolder(this, view);
        }

    }

    /**
     * Runs for each row as it is bound. It only sets text, because click handling lives in the
     * holders.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch downcasts the holder to the class that the matching onCreateViewHolder
        // branch produced. Because an adapter has a single type, every holder in this list has
        // that class.
        switch (type) {
            case 0:
                Module5SessionHolder holder0 = (Module5SessionHolder) holder;

                // Rows are maps keyed by "module_number", "session_number" and "session_des",
                // shown in the number, title and subtitle views. A missing key sets null text.
                HashMap<String, String> hashMap0 = MActivity_Five.sessions.get(position);
                String module_number0 = hashMap0.get("module_number");
                String session_number0 = hashMap0.get("session_number");
                String session_des0 = hashMap0.get("session_des");

                holder0.numberText.setText(module_number0);
                holder0.titleText.setText(session_number0);
                holder0.subTitleText.setText(session_des0);


                break;
            case 1:
                Module1SessionHolder holder1 = (Module1SessionHolder) holder;

                HashMap<String, String> hashMap = MActivity_One.sessions.get(position);
                String module_number = hashMap.get("module_number");
                String session_number = hashMap.get("session_number");
                String session_des = hashMap.get("session_des");

                holder1.numberText.setText(module_number);
                holder1.titleText.setText(session_number);
                holder1.subTitleText.setText(session_des);
                break;
            case 2:
                Module7SessionHolder holder7 = (Module7SessionHolder) holder;

                HashMap<String, String> hashMap7 = MActivity_Seven.sessions.get(position);
                String module_number7 = hashMap7.get("module_number");
                String session_number7 = hashMap7.get("session_number");
                String session_des7 = hashMap7.get("session_des");

                holder7.numberText.setText(module_number7);
                holder7.titleText.setText(session_number7);
                holder7.subTitleText.setText(session_des7);
                break;
            case 3:

                Module6SessionHolder holder6 = (Module6SessionHolder) holder;

                // MActivity_Six, MActivity_Three and MActivity_Two expose their rows as
                // sessionList; the other three expose them as sessions.
                HashMap<String, String> hashMap6 = MActivity_Six.sessionList.get(position);
                String module_number6 = hashMap6.get("module_number");
                String session_number6 = hashMap6.get("session_number");
                String session_des6 = hashMap6.get("session_des");

                holder6.numberText.setText(module_number6);
                holder6.titleText.setText(session_number6);
                holder6.subTitleText.setText(session_des6);
                break;
            case 4:

                Module3SessionHolder holder3 = (Module3SessionHolder) holder;

                HashMap<String, String> hashMap3 = MActivity_Three.sessionList.get(position);
                String module_number3 = hashMap3.get("module_number");
                String session_number3 = hashMap3.get("session_number");
                String session_des3 = hashMap3.get("session_des");

                holder3.numberText.setText(module_number3);
                holder3.titleText.setText(session_number3);
                holder3.subTitleText.setText(session_des3);

                break;

            default:
                BookViewHolder holder2 = (BookViewHolder) holder;

                HashMap<String, String> hashMap2 = MActivity_Two.sessionList.get(position);
                String module_number2 = hashMap2.get("module_number");
                String session_number2 = hashMap2.get("session_number");
                String session_des2 = hashMap2.get("session_des");

                // BookViewHolder names its views numberView, titleView and subTitleView, unlike
                // the session holders.
                holder2.numberView.setText(module_number2);
                holder2.titleView.setText(session_number2);
                holder2.subTitleView.setText(session_des2);

        }


    }

    @Override
    public int getItemCount() {
        // Uses the same type-to-list mapping as onBindViewHolder, so the positions RecyclerView
        // binds are derived from this list's size.
        switch (type) {
            case 0:
                return MActivity_Five.sessions.size();

            case 1:
                return MActivity_One.sessions.size();

            case 2:
                return MActivity_Seven.sessions.size();

            case 3:
                return MActivity_Six.sessionList.size();
            case 4:
                return MActivity_Three.sessionList.size();

            default:
                return MActivity_Two.sessionList.size();

        }


    }
}
