/*
 * Program entry point that hands startup to the schedule package's Launcher.
 */
package jc.bolivia.gui;

import jc.bolivia.schedule.Launcher;

public class Main {
    public static void main(String[] args) {
        new Launcher().start();
    }
}
