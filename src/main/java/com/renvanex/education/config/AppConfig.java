package com.renvanex.education.config;

import com.renvanex.education.api.API;

public class AppConfig {

    /**
     * Channel sent to the server; TopicPresenter passes it as the special list's page id.
     */
    public static String channel = API.DEV;
}
