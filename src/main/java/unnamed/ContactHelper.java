package unnamed;

import android.content.Context;

public class ContactHelper {

    /**
     * The name of the contact that has this number, or the number itself when no contact has it.
     */
    public static String getNameForNumber(Context context, String number) {
        String name = SmsHelper.getContactName(context, number);
        return name == null || name.isEmpty() ? number : name;
    }
}
