package kr.teltevex.vibration;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;

import jss.javad490.larzehsanjf.R;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    private SmartVibration host;

    private DrawerItemClickListener(SmartVibration host) {
        this.host = host;
    }

    DrawerItemClickListener(SmartVibration host, byte unused) {
        this(host);
    }

    @Override
    public final void onItemClick(@SuppressWarnings("rawtypes") AdapterView pt, View view, int position, long id) {

        this.host.drawerList.setItemChecked(position, true);

       	// Positions are zero-based, so this maps them to case labels 1 to 8. Any other position
       	// only closes the drawer.
       	int clickedItem = position+1;
        	        try {

                switch (clickedItem) {
                    default:
                        break;
                    case 1:
                        String videoId = this.host.getString(R.string.my_youtube_vibration);
                        AppUtils.playYoutube(this.host, videoId);

                        break;
                    case 2:
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.my_homepage_vibration)));
                        this.host.startActivity(intent);
                        break;
                    case 3:
                        this.host.startActivity(new Intent(this.host, DialogVibration.class));
                        break;
                    case 4:
                        Intent sound_pro = new Intent("android.intent.action.VIEW", Uri.parse(this.host.getString(R.string.app_sound_pro)));
                        this.host.startActivity(sound_pro);
                        break;
                    case 5:
                        AppUtils.openStore(this.host, "Google");
                        break;
                    case 6:
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/*");
                        sendIntent.putExtra("android.intent.extra.SUBJECT", this.host.getString(R.string.share_subject));
                        // The package name is appended to the share text's base address, followed
                        // by a newline.
                        sendIntent.putExtra("android.intent.extra.TEXT", this.host.getString(R.string.share_msg) + "https://vibration.example" + this.host.getPackageName() + "\n");
                        host.startActivity(Intent.createChooser(sendIntent, this.host.getString(R.string.menu_sharevia)));
                        break;
                    case 7:
                        this.host.startActivity(new Intent(this.host, PrefActivity.class));
                        break;
                    case 8:
                        Intent email = new Intent("android.intent.action.SEND");
                        // The subject line is "[version] MODEL", followed by ", cc" only when the
                        // network country code is non-empty.
                        String countryCode = ((TelephonyManager) this.host.getSystemService(Context.TELEPHONY_SERVICE))
                                .getNetworkCountryIso();
                        email.setType("plain/text");
                        email.putExtra("android.intent.extra.EMAIL",
                                new String[]{this.host.getString(R.string.my_email)});

                        StringBuilder sb = new StringBuilder();
                        sb.append("[").append(host.getString(R.string.app_vibration_ver))
                                .append("] ").append(android.os.Build.MODEL)
                                .append(countryCode.length() > 0 ? ", " + countryCode : "");
                        String subject = sb.toString();


                        email.putExtra("android.intent.extra.SUBJECT", subject);
                        email.putExtra("android.intent.extra.TEXT", "");
                        this.host.startActivity(email);
                        break;
                }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        this.host.drawerLayout.closeDrawer(this.host.drawerContainer);
    }
}
