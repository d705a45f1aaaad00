/*
 * Builds the rules dialog. A scroll pane inside the dialog's t table holds rulesTable, which is
 * filled with paragraphs, headings and icon rows taken from the skin Q. The helpers all share
 * rulesTable, so the order of calls in the constructor is the order of the rules text. Text comes
 * from this.game.format with StringKey values, and the dialog's n and o sizes are fixed at 964.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.cymevan.Assets;
import com.cymevan.StringKey;
import com.cymevan.game.Player;

public final class RulesScreen extends BaseDialog {
  /**
   * Filled only during construction, by addParagraph, addHeading and addSection.
   */
  private final Table rulesTable;

  public RulesScreen(Assets app) {
    super(app.format(StringKey.rules), app);
    Table textWrapper = this.t;
    ScrollPane scrollPane = new ScrollPane(this.Q);
    textWrapper.d(scrollPane).i().c();
    this.rulesTable = new Table(Q);
    this.rulesTable.F.j().d().f(16.0f);
    addParagraph(StringKey.rules_intro);
    addHeading(StringKey.rules_moving_heading);
    // Each section pairs an icon row with the description paragraph that follows it.
    addSection(createColorRow("05_Alien_"), StringKey.rules_moving_description);
    addSection(createColorRow("05_Alien_Boss_"), StringKey.rules_moving_mother_ship);
    addParagraph(StringKey.rules_moving_turns);
    addParagraph(StringKey.rules_moving_no_repeats);
    addHeading(StringKey.rules_landing_heading);
    Table planetTable = new Table();
    planetTable.F.g(16.0f).f(16.0f);
    // Planet icons use the 03_Planet_ prefix plus each player's label, in the order RED, GREEN,
    // BLUE, YELLOW.
    planetTable.d(new Image(this.Q.a("03_Planet_" + Player.RED.label))).a(100.0f).b(100.0f);
    planetTable.d(new Image(this.Q.a("03_Planet_" + Player.GREEN.label))).a(100.0f).b(100.0f);
    planetTable.d(new Image(this.Q.a("03_Planet_" + Player.BLUE.label))).a(100.0f).b(100.0f);
    planetTable.d(new Image(this.Q.a("03_Planet_" + Player.YELLOW.label))).a(100.0f).b(100.0f);
    addSection(planetTable, StringKey.rules_landing_description);
    addHeading(StringKey.rules_asteroids_heading);
    Table asteroidTable = new Table();
    asteroidTable.F.g(16.0f).f(16.0f);
    // The asteroid row shows the same 05_Serum image four times, with no per-player variant.
    asteroidTable.d(new Image(this.Q.a("05_Serum")));
    asteroidTable.d(new Image(this.Q.a("05_Serum")));
    asteroidTable.d(new Image(this.Q.a("05_Serum")));
    asteroidTable.d(new Image(this.Q.a("05_Serum")));
    addSection(asteroidTable, StringKey.rules_asteroids_description);
    addHeading(StringKey.rules_sinking_heading);
    addParagraph(StringKey.rules_sinking_description);
    addHeading(StringKey.rules_rescue_heading);
    addParagraph(StringKey.rules_rescue_description);
    addHeading(StringKey.rules_sinking_self_heading);
    addParagraph(StringKey.rules_sinking_self_description);
    addHeading(StringKey.rules_end_heading);
    addParagraph(StringKey.rules_end_description);
    addParagraph(StringKey.rules_end_winner);
    addParagraph(StringKey.rules_end_scoring);
    addParagraph(StringKey.rules_end_multiple_winners);
    scrollPane.d(this.rulesTable);
    clearContent();
    a(app.format(StringKey.back), null);
    clearContent();
  }

  /**
   * Builds one row from baseSkinKey plus each player's label, so "05_Alien_" yields 05_Alien_
   * followed by the RED, GREEN, BLUE and YELLOW labels in turn.
   */
  private Table createColorRow(String baseSkinKey) {
    Table row = new Table();
    row.F.g(16.0f).f(16.0f);
    row.d(new Image(this.Q.a(baseSkinKey + Player.RED.label)));
    row.d(new Image(this.Q.a(baseSkinKey + Player.GREEN.label)));
    row.d(new Image(this.Q.a(baseSkinKey + Player.BLUE.label)));
    row.d(new Image(this.Q.a(baseSkinKey + Player.YELLOW.label)));
    return row;
  }

  private void addSection(Table table, StringKey description) {
    this.rulesTable.d(table);
    this.rulesTable.u();
    addParagraph(description);
  }

  private void addParagraph(StringKey description) {
    // Paragraph text is formatted through the game field inherited from BaseDialog.
    Label label = new Label(this.game.format(description), this.Q);
    label.j();
    label.d(1);
    this.rulesTable.d(label).l();
    this.rulesTable.b_();
  }

  private void addHeading(StringKey heading) {
    // Unlike paragraphs, headings call neither j on the label nor b_ on the table.
    Label label = new Label(">> " + this.game.format(heading) + " <<", this.Q);
    label.d(1);
    this.rulesTable.d(label).e(32.0f).l();
  }

  @Override
  public final float n() {
    return 964.0f;
  }

  @Override
  public final float o() {
    return 964.0f;
  }
}
