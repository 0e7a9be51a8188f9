package o;

import android.widget.ArrayAdapter;

final class AmountMenuResultRunnable implements Runnable {
    private AmountMenuLoadRunnable task;
    private String response;

    AmountMenuResultRunnable(AmountMenuLoadRunnable task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        String[] arrstring = response.split("\\|");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(task.owner, android.R.layout.simple_dropdown_item_1line);
        for (int i = 0; i < arrstring.length - 3; ++i) adapter.add(arrstring[i]);
        for (int i = 0; i < adapter.getCount() - 1; ++i) task.popupMenu.getMenu().add(0, i + 1, i + 1, adapter.getItem(i));
        if (task.carrierType == 2) task.owner.adapter2 = adapter;
        if (task.carrierType == 3) task.owner.adapter3 = adapter;
        if (task.carrierType == 4) task.owner.adapter4 = adapter;
        if (task.carrierType == 5) task.owner.adapter019 = adapter;
        task.owner.menuLoaded[task.carrierType] = 1;
    }
}
