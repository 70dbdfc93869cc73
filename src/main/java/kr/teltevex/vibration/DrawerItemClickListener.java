/*
 * Routes taps in the host's navigation drawer to actions. The tapped row is marked checked, its
 * zero-based position becomes a one-based item number, and that number picks a video, a web page,
 * the vibration dialog, a second web page, the store, a share chooser, the settings screen or a
 * feedback email. An ActivityNotFoundException from any launch is printed, and the drawer closes
 * after the switch either way.
 */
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

    DrawerItemClickListener(SmartVibration host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent, View view, int position, long id) {

        this.host.drawerList.setItemChecked(position, true);

       	// Position 0 becomes item 1. Numbers outside 1 to 8 reach the default branch, which does
       	// nothing but still lets the drawer close.
       	int clickedItem = position+1;
        	        try {

                switch (clickedItem) {
                    default:
                        break;
                    case 1:
                        AppUtils.playYoutube(this.host, this.host.getString(R.string.my_youtube_vibration));

                        break;
                    case 2:
                        this.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.host.getString(R.string.my_homepage_vibration))));
                        break;
                    case 3:
                        this.host.startActivity(new Intent(this.host, DialogVibration.class));
                        break;
                    case 4:
                        this.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.host.getString(R.string.app_sound_pro))));
                        break;
                    case 5:
                        AppUtils.openStore(this.host, "Google");
                        break;
                    case 6:
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/*");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.host.getString(R.string.share_subject));
                        // The shared text is the localized message, then the web address with the
                        // package name appended directly, then a newline.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, this.host.getString(R.string.share_msg) + "https://vibration.example" + this.host.getPackageName() + "\n");
                        host.startActivity(Intent.createChooser(sendIntent, this.host.getString(R.string.menu_sharevia)));
                        break;
                    case 7:
                        this.host.startActivity(new Intent(this.host, PrefActivity.class));
                        break;
                    case 8:
                        Intent email = new Intent(Intent.ACTION_SEND);
                        // Country ISO from the mobile network, used only to tag the feedback
                        // subject below.
                        String countryCode = ((TelephonyManager) this.host.getSystemService(Context.TELEPHONY_SERVICE))
                                .getNetworkCountryIso();
                        email.setType("plain/text");
                        email.putExtra(Intent.EXTRA_EMAIL,
                                new String[]{this.host.getString(R.string.my_email)});

                        StringBuilder sb = new StringBuilder();
                        // The subject is the bracketed version string, a space, the device model,
                        // then a comma and the country such as kr. When the country is empty, the
                        // comma part is omitted.
                        sb.append("[").append(host.getString(R.string.app_vibration_ver))
                                .append("] ").append(android.os.Build.MODEL)
                                .append(countryCode.length() > 0 ? ", " + countryCode : "");

                        email.putExtra(Intent.EXTRA_SUBJECT, sb.toString());
                        email.putExtra(Intent.EXTRA_TEXT, "");
                        this.host.startActivity(email);
                        break;
                }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        // This sits after the switch and outside the try, so the drawer closes even when a launch
        // found no handler.
        this.host.drawerLayout.closeDrawer(this.host.drawerContainer);
    }
}
