// Stand-in for the account server, a sign-in service that can't be had: called in-process, it prints each SMS code.
package server;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AccountServer {

    public static final Map<String, String> codes = new HashMap<>();
    public static final Map<String, String> passwords = new HashMap<>();
    public static final Map<String, String> phones = new HashMap<>();

    public static void sendCode(String phone) {
        codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
        System.out.println("SMS " + phone + ": " + codes.get(phone));
    }

    public static boolean register(String phone, String code, String password) {
        boolean taken = code.equals(codes.get(phone));
        if (taken) {
            codes.remove(phone);
            passwords.put(phone, password);
        }
        return taken;
    }

    public static boolean bind(String token, String phone, String code, String password) {
        boolean taken = register(phone, code, password);
        if (taken) {
            phones.put(token, phone);
        }
        return taken;
    }
}
