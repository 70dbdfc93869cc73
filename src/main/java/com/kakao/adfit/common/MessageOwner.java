/*
 * Delivers intents within the process: sendBroadcast matches each registered record's filter
 * against the intent's action, queues the matches and posts message 1 to a MessageHandler on the
 * main looper; executePendingBroadcasts then calls onReceive for each. The records list locks both
 * lists, so any thread may register or send, and receivers run after sendBroadcast returns.
 */
package com.kakao.adfit.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * The SDK's in-process broadcaster: intents sent here reach the receivers registered for their
 * action, on the main thread.
 */
public final class MessageOwner {
    private static MessageOwner instance;
    private final Context context;
    /**
     * The same receiver may be registered more than once, and then it gets each matching broadcast
     * once per record.
     */
    private final ArrayList records = new ArrayList();
    private final ArrayList pending = new ArrayList();
    private final MessageHandler handler;

    private MessageOwner(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper());
    }

    public static synchronized MessageOwner getInstance(Context context) {
        if (instance == null) {
            instance = new MessageOwner(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (records) {
            records.add(new ReceiverRecord(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (records) {
            // Walks backwards so that a removal does not shift entries still to check; every
            // record holding this receiver, compared by identity, is removed.
            for (int i = records.size() - 1; i >= 0; i--) {
                if (((ReceiverRecord) records.get(i)).receiver == receiver) {
                    records.remove(i);
                }
            }
        }
    }

    /** Queues the intent for every matching receiver; false when none matches. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList receivers = new ArrayList();
        synchronized (records) {
            for (int i = 0; i < records.size(); i++) {
                ReceiverRecord record = (ReceiverRecord) records.get(i);
                if (record.filter.hasAction(intent.getAction())) {
                    receivers.add(record);
                }
            }
            if (receivers.isEmpty()) {
                return false;
            }
            // The matches are fixed here, so a receiver unregistered before delivery still gets
            // this intent.
            pending.add(new PendingBroadcast(intent, receivers));
        }
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        return true;
    }

    void executePendingBroadcasts() {
        Object[] broadcasts;
        synchronized (records) {
            // The queue is swapped out under the lock and delivered outside it, so onReceive can
            // send or register without deadlock; its sends wait for the next drain.
            broadcasts = pending.toArray();
            pending.clear();
        }
        for (Object item : broadcasts) {
            PendingBroadcast broadcast = (PendingBroadcast) item;
            for (int i = 0; i < broadcast.receivers.size(); i++) {
                ((ReceiverRecord) broadcast.receivers.get(i)).receiver.onReceive(context, broadcast.intent);
            }
        }
    }
}
