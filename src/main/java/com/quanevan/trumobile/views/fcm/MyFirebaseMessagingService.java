/*
 * Receives Firebase Cloud Messaging pushes and turns them into a launcher badge count and a system
 * notification. onMessageReceived checks the two payload parts independently. A non-empty data map
 * is logged and passed to handleNow, which raises the count stored under BADGES_NUMBER in
 * preferences and shows it on the app icon through ShortcutBadger. A notification part goes to
 * sendNotification, which posts a notification that opens HomeActivity when tapped. A message
 * carrying both parts takes both paths.
 */
package com.quanevan.trumobile.views.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtilImp;
import com.quanevan.trumobile.views.home.HomeActivity;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");
        // Check if message contains a data payload.

        if (remoteMessage.getData().size() > 0) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                Log.d(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            }

            // Only reached when the data map has at least one entry, so a message with an empty
            // data map leaves the badge count unchanged.
            handleNow(remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Title and body are passed on as delivered, with no fallback text.
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    private void increaseBadgeNumbers() {
        PreferenceUtil pref = new PreferenceUtilImp(getApplicationContext());
        int currentBadgesNumber = pref.getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER);
        int increasedNumber = saveBadgeNumber(pref, currentBadgesNumber);
        ShortcutBadger.applyCount(this, ++increasedNumber);
    }

    /**
     * Reads the stored count, adds one, writes it back and shows the same value on the icon; for
     * example, a stored 4 becomes 5 in preferences and on the badge. The next push then builds on
     * the saved value.
     */
    private void increaseAndSaveBadgeNum() {
        PreferenceUtil pref = new PreferenceUtilImp(getApplicationContext());
        int currentBadgesNumber = pref.getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER);
        int increasedNumber = ++currentBadgesNumber;
        pref.editValue(PreferenceUtil.DefaultKeys.BADGES_NUMBER, increasedNumber);
        ShortcutBadger.applyCount(this, increasedNumber);
    }

    private int saveBadgeNumber(PreferenceUtil pref, int currentBadgesNumber) {
        pref.editValue(PreferenceUtil.DefaultKeys.BADGES_NUMBER, ++currentBadgesNumber);
        return currentBadgesNumber;
    }

    private void scheduleJob() {
    }

    /**
     * The data map is only logged, so each data message adds exactly one to the badge, whatever
     * its content.
     */
    private void handleNow(Map<String, String> data) {
        Log.d(TAG, "Short lived task is done." + data);
        increaseAndSaveBadgeNum();
    }

    private void sendNotification(String title, String messageBody) {
        Log.i(TAG, "sendNotification " + messageBody);
        Intent intent = new Intent(this, HomeActivity.class);
        // The extra lets HomeActivity tell a notification tap from a normal launch. CLEAR_TOP
        // makes an existing HomeActivity in the task be brought forward, with the activities above
        // it finished.
        intent.putExtra("from_notification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent
        // whose extras are replaced by the latest ones. FLAG_IMMUTABLE stops the receiver from
        // altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_star)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Channel human readable title";
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists leaves that channel as it is, so this can
            // run on every push.
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the previous one, so this service
        // shows at most one at a time.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
