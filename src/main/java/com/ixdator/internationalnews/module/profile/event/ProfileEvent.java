/*
 * Empty event type that carries no data; its class alone identifies it.
 */
package com.ixdator.internationalnews.module.profile.event;

public class ProfileEvent {
}
