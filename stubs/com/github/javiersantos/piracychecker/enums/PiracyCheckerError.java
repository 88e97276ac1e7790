/* Stand-in for the licence library's reasons for a refused check. */
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED
}
