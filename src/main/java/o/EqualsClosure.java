package o;

import android.view.View;

    final class EqualsClosure implements Runnable {
        final equals outer;
        final View button;

        EqualsClosure(equals equals, View button) {
            this.outer = equals;
            this.button = button;
        }

        public final void run() {
            String queryResult;
            try {
                new INotificationSideChannel$Stub$Proxy();
                queryResult = new onConnectionSuspended().build("314", this.outer.number, "2222|0");
                equals.reset(this.outer);
                equals.setProgress(this.outer,50);
                equals.getHandler(this.outer).post(new EqualsClosureResult(this, queryResult));
            } catch (Exception e) {
                equals.getHandler(this.outer).post(new EqualsClosureFailure(this));
            }
        }
    }
