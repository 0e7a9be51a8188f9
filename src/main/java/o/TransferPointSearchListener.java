package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cyviren.app.com.railmobile.R;

final class TransferPointSearchListener implements View.OnClickListener {
    final TransferActivity activity;
    private EditText searchInput;
    private TableRow.LayoutParams rowParams;
    private TableLayout resultTable;
    private Context context;

    TransferPointSearchListener(TransferActivity transferActivity, TableLayout tableLayout, EditText editText, Context context,  TableRow.LayoutParams layoutParams) {        super()  ;        this.activity = transferActivity;
        this.resultTable = tableLayout;
        this.searchInput = editText;
        this.context = context;
        this.rowParams = layoutParams;
    }
    public final void  onClick(View view) {
        this.resultTable.removeAllViews();
        final String query = searchInput.getText().toString();
        //search on a worker thread, then show the results on the UI thread
        new Thread(new Runnable() {
            public void run() {
                new AuthHelper();
                String postData = new StringBuilder().append("70|").append(query).toString();
                BankApiClient apiClient = new BankApiClient();
                final String response = apiClient.postOperation("106", "909", postData);
                TransferActivity.handlerOf(activity).post(new Runnable() {
                    public void run() {
                        TextView textView = new TextView(context);
                        new TextView(context);
                        textView.setLayoutParams(rowParams);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText("نتائج البحث ....");
                        TableRow tableRow = new TableRow(context);
                        tableRow.addView(textView);
                        resultTable.addView(tableRow);
                        String[] results = response.split("\\|");
                        for (int i = 0; i < results.length - 4; i++) {
                            String[] itemData = results[i].split("\\#");
                            if (itemData.length > 1) {
                                String accountNo = itemData[0];
                                String accountName = itemData[1];
                                TableRow resultRow = new TableRow(context);
                                resultRow.setClickable(true);
                                resultRow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View row) {
                                        row.setBackgroundColor(Color.GRAY);
                                        TableRow clickedRow = (TableRow) row;
                                        TextView nameView = (TextView) clickedRow.getChildAt(0);
                                        String accountName = nameView.getText().toString();
                                        String itemData = nameView.getTag().toString();
                                        String[] parts = itemData.split("\\#");
                                        String selectedNo = parts[0];
                                        TransferActivity.setAccountNumber(activity, selectedNo);
                                        activity.editAccount.setText(accountName);
                                        double amount = Double.parseDouble(parts[3]);
                                        TransferActivity.setSelectedAmount(activity, amount);
                                        activity.searchDialog.dismiss();
                                    }
                                });
                                resultRow.setGravity(Gravity.CENTER);
                                TextView itemView = new TextView(context);
                                rowParams.gravity = Gravity.CENTER;
                                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 100);
                                resultRow.setLayoutParams(layoutParams);
                                itemView.setLayoutParams(layoutParams);
                                String displayText = new StringBuilder()
                                        .append(accountName)
                                        .append(' ')
                                        .append(accountNo)
                                        .toString();
                                itemView.setText(new StringBuilder().append(displayText).append("                     ").toString());
                                itemView.setTag(results[i]);
                                itemView.setBackgroundResource(R.drawable.btn_background);
                                resultRow.addView(itemView);
                                resultTable.addView(resultRow);
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
