// Stand-in: the switch map javac writes for a switch on env.Environment (staging is case 1).
package com.solretix.challenge;

import env.Environment;

final class UrlEnvironment {
    static final int[] $SwitchMap$env$Environment = new int[Environment.values().length];

    static {
        $SwitchMap$env$Environment[Environment.STAGING.ordinal()] = 1;
        $SwitchMap$env$Environment[Environment.PRODUCTION.ordinal()] = 2;
    }
}
