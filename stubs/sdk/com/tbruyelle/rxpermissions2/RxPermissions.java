// Replacement for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves here:
// own small code written from the app's calls; not the real library. It really asks Android,
// through a headless androidx Fragment added to the activity under TAG.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    /** Tag of the headless fragment that asks Android for the permissions. */
    public static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private PermissionFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscribe (main thread): one granted Permission at once for each permission already
     * granted; the others are asked for in one request, and when its result comes, one
     * Permission each, in the order asked. Then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> ask = new ArrayList<>();
                for (String name : permissions) {
                    if (isGranted(activity, name)) {
                        emitter.onNext(new Permission(name, true, false));
                    } else {
                        ask.add(name);
                    }
                }
                if (ask.isEmpty()) {
                    emitter.onComplete();
                } else {
                    fragment().request(ask.toArray(new String[0]), emitter);
                }
            }
        });
    }

    private PermissionFragment fragment() {
        if (fragment == null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment found = fm.findFragmentByTag(TAG);
            if (found instanceof PermissionFragment) {
                fragment = (PermissionFragment) found;
            } else {
                fragment = new PermissionFragment();
                try {
                    fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                } catch (IllegalStateException busy) {
                    // Inside another transaction: added a moment later; it asks in onCreate.
                    fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                }
            }
        }
        return fragment;
    }

    static boolean isGranted(Context context, String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Headless fragment: sends the requests and receives their results. */
    public static class PermissionFragment extends Fragment {
        private static int nextCode = 1;
        private final List<Request> pending = new ArrayList<>();
        private final List<Request> unsent = new ArrayList<>();

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            Request r = new Request(nextCode, permissions, emitter);
            nextCode = nextCode % 0xffff + 1; // a fragment's request code has 16 bits
            pending.add(r);
            if (getHost() != null) {
                requestPermissions(r.permissions, r.code);
            } else {
                unsent.add(r);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (Request r : unsent) {
                requestPermissions(r.permissions, r.code);
            }
            unsent.clear();
        }

        /**
         * Answers the request with this code, or else the first one asking for exactly these
         * permissions. Granted: the result says so or Android now says so.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request r = null;
            for (Request p : pending) {
                if (p.code == requestCode) {
                    r = p;
                    break;
                }
            }
            if (r == null) {
                for (Request p : pending) {
                    if (Arrays.equals(p.permissions, permissions)) {
                        r = p;
                        break;
                    }
                }
            }
            if (r == null) {
                return;
            }
            pending.remove(r);
            Context context = getContext();
            for (String name : r.permissions) {
                boolean granted = resultFor(name, permissions, grantResults)
                        || (context != null && isGranted(context, name));
                boolean rationale = !granted && shouldShowRequestPermissionRationale(name);
                r.emitter.onNext(new Permission(name, granted, rationale));
            }
            r.emitter.onComplete();
        }

        private static boolean resultFor(String name, String[] permissions, int[] grantResults) {
            for (int i = 0; permissions != null && grantResults != null
                    && i < permissions.length && i < grantResults.length; i++) {
                if (name.equals(permissions[i])) {
                    return grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            return false;
        }
    }

    private static class Request {
        final int code;
        final String[] permissions;
        final ObservableEmitter<Permission> emitter;

        Request(int code, String[] permissions, ObservableEmitter<Permission> emitter) {
            this.code = code;
            this.permissions = permissions;
            this.emitter = emitter;
        }
    }
}
