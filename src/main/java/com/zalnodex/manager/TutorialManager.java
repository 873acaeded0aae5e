/*
 * A process-wide flag that starts true and reports tutorial mode. setInTutorialNoLoadAD only turns
 * it off, so once cleared it stays false for the life of the instance.
 */
package com.zalnodex.manager;

public final class TutorialManager {

    private static TutorialManager instance;

    private boolean inTutorial = true;

    private TutorialManager() { }

    public static TutorialManager getInstance() {
        if (instance == null) {
            synchronized (TutorialManager.class) {
                if (instance == null) {
                    instance = new TutorialManager();
                }
            }
        }
        return instance;
    }

    public boolean inTutorialNoLoadAD() {
        return inTutorial;
    }

    public void setInTutorialNoLoadAD() {
        inTutorial = false;
    }

}
