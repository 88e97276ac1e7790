/* Stand-in for the licence library's callback: allow() on a passed check, a() on a refused one. */
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void allow();

    public abstract void a(PiracyCheckerError error, PirateApp pirateApp);
}
