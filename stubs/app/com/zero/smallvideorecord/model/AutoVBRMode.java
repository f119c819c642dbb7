// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord.model;

/**
 * Automatic variable bit rate. Nothing encodes here, so it carries no settings.
 */
public class AutoVBRMode {
}
