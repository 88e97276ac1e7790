/* Stand-in for the licence library's record of a piracy app found on the device. */
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
