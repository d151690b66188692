/*
 * Holds the mod id used in every registry identifier and a logger named after the mod.
 */
package com.lordador.moremaces;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "moremaces";
    public static final String MOD_NAME = "More Maces";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

}
