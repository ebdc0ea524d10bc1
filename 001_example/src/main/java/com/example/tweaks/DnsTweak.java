package com.example.tweaks;

import java.security.Security;

public class DnsTweak {
    public static void apply() {
        // Кэш DNS на 60 секунд
        Security.setProperty("networkaddress.cache.ttl", "60");
    }
}
