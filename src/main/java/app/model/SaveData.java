/*
 * Plain holder for saved progress, settings and the last-save timestamp, which SaveManager stores
 * as JSON.
 */
package app.model;

public class SaveData {
    public int score;
    public int coins;
    public int level;
    public int dayCount;
    public boolean musicEnabled;
    public boolean soundEnabled;
    public boolean tutorialDone;
    public String lastSavedDate;
}
