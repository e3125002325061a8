/*
 * Builds and runs one App Inventor screen for a fidget-spinner toy: a canvas with a rotating
 * spinner sprite, two touchable sprites, lap labels, a timer-driven spin, sound, vibration, banner
 * and interstitial ads, and an activity launcher. run(CallContext) walks the screen description
 * once. In REPL mode it applies each global, property block, component and event at once;
 * otherwise it queues them on the form's lists. $define then replays those queues in a fixed
 * order: events, globals, form properties, component creation, component initializers, and
 * Initialize calls. Events return through dispatchEvent, which applies the Component$Event handler
 * bound in form-environment. A fling sets the shared speed and friction globals and starts Clock1,
 * whose ticks slow the speed, turn the spinner and count laps.
 */
package com.calsanix.azaotl.SpinnerFidget;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the runtime can treat the instance as a screen, and implements Runnable so the
 * whole body can be run through run(). The static initializer builds the constants and the
 * constructor builds the method handles. $define then calls run() to fill the queues and consumes
 * them right after.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Set to this instance by $define only after run() has finished; run() resets it to null first,
   * so anything reading it during the body sees null.
   */
  public static Screen1 Screen1;
  /**
   * Procedure handles for the anonymous bodies (thunks, initializers and helper procedures). They
   * start null and are static, yet the constructor assigns them, so each new instance overwrites
   * them with methods on its own frame.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn26 = null;
  static ModuleMethod lambda$Fn27 = null;
  static ModuleMethod lambda$Fn28 = null;
  static ModuleMethod lambda$Fn29 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn30 = null;
  static ModuleMethod lambda$Fn31 = null;
  static ModuleMethod lambda$Fn32 = null;
  static ModuleMethod lambda$Fn33 = null;
  static ModuleMethod lambda$Fn34 = null;
  static ModuleMethod lambda$Fn35 = null;
  static ModuleMethod lambda$Fn36 = null;
  static ModuleMethod lambda$Fn37 = null;
  static ModuleMethod lambda$Fn38 = null;
  static ModuleMethod lambda$Fn39 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn40 = null;
  static ModuleMethod lambda$Fn41 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Interned symbols, strings, numbers and type lists, built once in the static initializer and
   * shared by all instances; the symbols name components, properties, methods and global
   * variables.
   */
  static final SimpleSymbol Lit230;
  static final SimpleSymbol Lit229;
  static final SimpleSymbol Lit228;
  static final SimpleSymbol Lit227;
  static final SimpleSymbol Lit226;
  static final SimpleSymbol Lit225;
  static final SimpleSymbol Lit224;
  static final SimpleSymbol Lit223;
  static final SimpleSymbol Lit222;
  static final SimpleSymbol Lit221;
  static final SimpleSymbol Lit220;
  static final SimpleSymbol Lit219;
  static final FString Lit218;
  static final SimpleSymbol Lit217;
  static final SimpleSymbol Lit216;
  static final FString Lit215;
  static final FString Lit214;
  static final SimpleSymbol Lit213;
  static final SimpleSymbol Lit212;
  static final FString Lit211;
  static final SimpleSymbol Lit210;
  static final SimpleSymbol Lit209;
  static final SimpleSymbol Lit208;
  static final FString Lit207;
  static final FString Lit206;
  static final SimpleSymbol Lit205;
  static final SimpleSymbol Lit204;
  static final SimpleSymbol Lit15;
  static final PairWithPosition Lit203;
  static final PairWithPosition Lit202;
  static final IntNum Lit201;
  static final PairWithPosition Lit200;
  static final PairWithPosition Lit199;
  static final PairWithPosition Lit198;
  static final PairWithPosition Lit197;
  static final SimpleSymbol Lit196;
  static final FString Lit195;
  static final IntNum Lit194;
  static final SimpleSymbol Lit193;
  static final SimpleSymbol Lit192;
  static final FString Lit191;
  static final SimpleSymbol Lit190;
  static final SimpleSymbol Lit189;
  static final SimpleSymbol Lit188;
  static final FString Lit187;
  static final IntNum Lit186;
  static final IntNum Lit185;
  static final FString Lit184;
  static final SimpleSymbol Lit183;
  static final SimpleSymbol Lit182;
  static final PairWithPosition Lit181;
  static final SimpleSymbol Lit33;
  static final PairWithPosition Lit180;
  static final PairWithPosition Lit179;
  static final PairWithPosition Lit178;
  static final PairWithPosition Lit177;
  static final FString Lit176;
  static final IntNum Lit175;
  static final IntNum Lit174;
  static final FString Lit173;
  static final FString Lit172;
  static final IntNum Lit171;
  static final SimpleSymbol Lit170;
  static final IntNum Lit169;
  static final SimpleSymbol Lit168;
  static final FString Lit167;
  static final SimpleSymbol Lit166;
  static final SimpleSymbol Lit165;
  static final PairWithPosition Lit164;
  static final IntNum Lit163;
  static final SimpleSymbol Lit162;
  static final PairWithPosition Lit161;
  static final SimpleSymbol Lit160;
  static final SimpleSymbol Lit159;
  static final PairWithPosition Lit158;
  static final IntNum Lit157;
  static final PairWithPosition Lit156;
  static final IntNum Lit155;
  static final PairWithPosition Lit154;
  static final SimpleSymbol Lit153;
  static final SimpleSymbol Lit152;
  static final FString Lit151;
  static final IntNum Lit150;
  static final IntNum Lit149;
  static final IntNum Lit148;
  static final FString Lit147;
  static final FString Lit146;
  static final IntNum Lit145;
  static final IntNum Lit144;
  static final IntNum Lit143;
  static final SimpleSymbol Lit142;
  static final FString Lit141;
  static final FString Lit140;
  static final IntNum Lit139;
  static final IntNum Lit138;
  static final FString Lit137;
  static final FString Lit136;
  static final IntNum Lit135;
  static final SimpleSymbol Lit134;
  static final SimpleSymbol Lit133;
  static final SimpleSymbol Lit132;
  static final FString Lit131;
  static final FString Lit130;
  static final IntNum Lit129;
  static final IntNum Lit128;
  static final IntNum Lit127;
  static final SimpleSymbol Lit126;
  static final SimpleSymbol Lit125;
  static final FString Lit124;
  static final FString Lit123;
  static final SimpleSymbol Lit122;
  static final FString Lit121;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit119;
  static final PairWithPosition Lit118;
  static final IntNum Lit117;
  static final SimpleSymbol Lit116;
  static final SimpleSymbol Lit115;
  static final SimpleSymbol Lit114;
  static final SimpleSymbol Lit113;
  static final SimpleSymbol Lit112;
  static final SimpleSymbol Lit111;
  static final SimpleSymbol Lit110;
  static final IntNum Lit109;
  static final SimpleSymbol Lit108;
  static final SimpleSymbol Lit107;
  static final SimpleSymbol Lit106;
  static final SimpleSymbol Lit105;
  static final SimpleSymbol Lit104;
  static final SimpleSymbol Lit103;
  static final SimpleSymbol Lit102;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit100;
  static final IntNum Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final IntNum Lit96;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit94;
  static final SimpleSymbol Lit93;
  static final DFloNum Lit92;
  static final SimpleSymbol Lit91;
  static final IntNum Lit90;
  static final SimpleSymbol Lit89;
  static final IntNum Lit88;
  static final SimpleSymbol Lit87;
  static final PairWithPosition Lit86;
  static final PairWithPosition Lit85;
  static final PairWithPosition Lit84;
  static final PairWithPosition Lit83;
  static final PairWithPosition Lit82;
  static final PairWithPosition Lit81;
  static final PairWithPosition Lit80;
  static final PairWithPosition Lit79;
  static final PairWithPosition Lit78;
  static final PairWithPosition Lit77;
  static final PairWithPosition Lit76;
  static final PairWithPosition Lit75;
  static final PairWithPosition Lit74;
  static final PairWithPosition Lit73;
  static final PairWithPosition Lit72;
  static final PairWithPosition Lit71;
  static final PairWithPosition Lit70;
  static final PairWithPosition Lit69;
  static final PairWithPosition Lit68;
  static final PairWithPosition Lit67;
  static final PairWithPosition Lit66;
  static final PairWithPosition Lit65;
  static final PairWithPosition Lit64;
  static final PairWithPosition Lit63;
  static final PairWithPosition Lit62;
  static final PairWithPosition Lit61;
  static final PairWithPosition Lit60;
  static final PairWithPosition Lit59;
  static final DFloNum Lit58;
  static final PairWithPosition Lit57;
  static final PairWithPosition Lit56;
  static final PairWithPosition Lit55;
  static final DFloNum Lit54;
  static final PairWithPosition Lit53;
  static final PairWithPosition Lit52;
  static final PairWithPosition Lit51;
  static final PairWithPosition Lit50;
  static final DFloNum Lit49;
  static final PairWithPosition Lit48;
  static final PairWithPosition Lit47;
  static final PairWithPosition Lit46;
  static final DFloNum Lit45;
  static final PairWithPosition Lit44;
  static final PairWithPosition Lit43;
  static final PairWithPosition Lit42;
  static final PairWithPosition Lit41;
  static final DFloNum Lit40;
  static final PairWithPosition Lit39;
  static final PairWithPosition Lit38;
  static final IntNum Lit37;
  static final PairWithPosition Lit36;
  static final DFloNum Lit35;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit32;
  static final PairWithPosition Lit31;
  static final DFloNum Lit30;
  static final SimpleSymbol Lit29;
  static final PairWithPosition Lit28;
  static final DFloNum Lit27;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit25;
  static final PairWithPosition Lit24;
  static final DFloNum Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final IntNum Lit17;
  static final SimpleSymbol Lit16;
  static final IntNum Lit14;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final PairWithPosition Lit10;
  static final PairWithPosition Lit9;
  static final PairWithPosition Lit8;
  static final IntNum Lit7;
  static final PairWithPosition Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Debug flag of the form; run() sets it to FALSE before anything else is built.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are written by name through SlotSet in $define and read back through SlotGet,
   * so each field name must match its component symbol exactly; for example, the symbol Canvas1
   * fills the field Canvas1.
   */
  public ActivityStarter ActivityStarter1;
  public AdMob AdMob1;
  public AdMobInterstitial AdMobInterstitial1;
  public Canvas Canvas1;
  public Clock Clock1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public ImageSprite ImageSprite1;
  public Label Label1;
  public Label Label2;
  public Sound Sound1;
  /**
   * Queue of four-element lists (container, class name, component symbol, initializer), newest
   * first; $define reverses it to recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs, newest first, which $define registers with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  public ImageSprite fidgetSpriter;
  /**
   * Queue of promises, newest first, that $define forces after globals exist and before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps the form, component and handler symbols to their objects. dispatchEvent and lookupHandler
   * read it, so a component or handler not bound here receives no events.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global values that $define obtains by calling each queued initializer thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (name thunk) lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public ImageSprite ytSpr;
  /**
   * Procedure handles for the form's helper methods and event handlers, created in the constructor
   * so they can be stored in environments and applied like Scheme procedures; run() binds each
   * handler under its Component$Event symbol.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Canvas1$Flung;
  public final ModuleMethod ImageSprite1$Touched;
  public final ModuleMethod ytSpr$Touched;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod AdMobInterstitial1$AdLoaded;

  // Symbols, numbers and block source positions used by the generated code.
  static {
    // Any failure while building a constant is rethrown unchecked and aborts class initialisation.
    try {
      // Recorded in every PairWithPosition below, so a type error from a primitive or method call
      // can report a location in the source; the position integers are kept exactly as they are.
      String sourcePath = "/tmp/1497177307734_0.7597225323808278-0/youngandroidproject/../src/com/calsanix/exampleuser/SpinnerFidget/Screen1.yail";
      // readResolve swaps the new SimpleSymbol for the shared interned symbol of the same name, so
      // these are the same objects the runtime and the environments use and can be compared with
      // ==.
      Lit230 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit229 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit228 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit227 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit226 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit225 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit224 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit223 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit222 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit221 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit220 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit219 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit218 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit217 = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      Lit216 = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      Lit215 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit214 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit213 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit212 = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
      Lit211 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit210 = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      Lit209 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
      Lit208 = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      Lit207 = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      Lit206 = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      Lit205 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Lit204 = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Argument type lists such as (number number) go with each primitive call, so the runtime
      // can coerce the arguments and report a bad type at the recorded position.
      Lit203 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 648005), sourcePath, 647997);
      Lit202 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 647893), sourcePath, 647885);
      // Clock1$Timer adds -360 to the spinner's Heading once it reaches 360, bringing it back
      // below a full turn.
      Lit201 = IntNum.make(-360);
      Lit200 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 647710), sourcePath, 647702);
      Lit199 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 647528), sourcePath, 647520);
      Lit198 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 647380), sourcePath, 647372);
      Lit197 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 647273), sourcePath, 647265);
      Lit196 = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      Lit195 = new FString("com.google.appinventor.components.runtime.Clock");
      // Clock1's TimerInterval in milliseconds, so each Timer tick is one 10 ms step of the spin.
      Lit194 = IntNum.make(10);
      Lit193 = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      Lit192 = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      Lit191 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit190 = (SimpleSymbol) new SimpleSymbol("ytSpr$Touched").readResolve();
      Lit189 = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      Lit188 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      Lit187 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit186 = IntNum.make(220);
      Lit185 = IntNum.make(212);
      Lit184 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit183 = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      Lit182 = (SimpleSymbol) new SimpleSymbol("ImageSprite1$Touched").readResolve();
      Lit181 = PairWithPosition.make(Lit15, LList.Empty, sourcePath, 541334);
      Lit33 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit180 = PairWithPosition.make(Lit33, PairWithPosition.make(Lit33, PairWithPosition.make(Lit33, LList.Empty,
          sourcePath, 541245), sourcePath, 541240), sourcePath, 541234);
      Lit179 = PairWithPosition.make(Lit33, PairWithPosition.make(Lit33, PairWithPosition.make(Lit33, LList.Empty,
          sourcePath, 541038), sourcePath, 541033), sourcePath, 541027);
      Lit178 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 540869), sourcePath, 540861);
      Lit177 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 540755), sourcePath, 540747);
      Lit176 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit175 = IntNum.make(222);
      Lit174 = IntNum.make(22);
      Lit173 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit172 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit171 = IntNum.make(137);
      Lit170 = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      Lit169 = IntNum.make(122);
      Lit168 = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      Lit167 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit166 = (SimpleSymbol) new SimpleSymbol("Flung").readResolve();
      Lit165 = (SimpleSymbol) new SimpleSymbol("Canvas1$Flung").readResolve();
      Lit164 = PairWithPosition.make(Lit15, LList.Empty, sourcePath, 451268);
      Lit163 = IntNum.make(200);
      Lit162 = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      Lit161 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 451118), sourcePath, 451110);
      Lit160 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Lit159 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      Lit158 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 450930), sourcePath, 450922);
      Lit157 = IntNum.make(100);
      Lit156 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 450890), sourcePath, 450882);
      Lit155 = IntNum.make(5);
      Lit154 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 450732), sourcePath, 450724);
      Lit153 = (SimpleSymbol) new SimpleSymbol("$speed").readResolve();
      Lit152 = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      Lit151 = new FString("com.google.appinventor.components.runtime.Canvas");
      // In the App Inventor runtime, lengths below -1000 are percentages encoded as -1000 minus
      // the percent, so -1085 is 85 percent and -1065 is 65 percent; the canvas uses these two for
      // Width and Height.
      Lit150 = IntNum.make(-1085);
      Lit149 = IntNum.make(-1065);
      // Colors are stored as two 32-bit words, so the ARGB value stays unsigned.
      int[] orangeWords = new int[2];
      orangeWords[0] = -14336;
      Lit148 = IntNum.make(orangeWords);
      Lit147 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit146 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit145 = IntNum.make(-1090);
      Lit144 = IntNum.make(-1070);
      int[] darkGrayWords = new int[2];
      darkGrayWords[0] = -12303292;
      Lit143 = IntNum.make(darkGrayWords);
      Lit142 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      Lit141 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit140 = new FString("com.google.appinventor.components.runtime.Label");
      Lit139 = IntNum.make(18);
      int[] labelWhiteWords = new int[2];
      labelWhiteWords[0] = -1;
      Lit138 = IntNum.make(labelWhiteWords);
      Lit137 = new FString("com.google.appinventor.components.runtime.Label");
      Lit136 = new FString("com.google.appinventor.components.runtime.Label");
      int[] redWords = new int[2];
      redWords[0] = -65536;
      Lit135 = IntNum.make(redWords);
      Lit134 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit133 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit132 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit131 = new FString("com.google.appinventor.components.runtime.Label");
      Lit130 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // -2 is the runtime's fill-parent length; HorizontalArrangement1 uses it for its Width.
      Lit129 = IntNum.make(-2);
      Lit128 = IntNum.make(-1010);
      int[] arrangementWhiteWords = new int[2];
      arrangementWhiteWords[0] = -1;
      Lit127 = IntNum.make(arrangementWhiteWords);
      Lit126 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Lit125 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit124 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit123 = new FString("com.google.appinventor.components.runtime.AdMob");
      Lit122 = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      Lit121 = new FString("com.google.appinventor.components.runtime.AdMob");
      Lit120 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit119 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      Lit118 = PairWithPosition.make(Lit15, LList.Empty, sourcePath, 139627);
      Lit117 = IntNum.make(125);
      Lit116 = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      Lit115 = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
      Lit114 = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      Lit113 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
      Lit112 = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      Lit111 = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
      Lit110 = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      Lit109 = IntNum.make(7);
      Lit108 = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit106 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit105 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit104 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      Lit103 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit102 = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      Lit101 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      int[] blackWords = new int[2];
      blackWords[0] = -16777216;
      Lit99 = IntNum.make(blackWords);
      Lit98 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit96 = IntNum.make(3);
      Lit95 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit94 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      Lit93 = (SimpleSymbol) new SimpleSymbol("g$laps").readResolve();
      // Starting g$friction; Canvas1$Flung replaces it on every fling with a random value from
      // 0.01 to 0.05.
      Lit92 = DFloNum.make(0.05);
      Lit91 = (SimpleSymbol) new SimpleSymbol("g$friction").readResolve();
      Lit90 = IntNum.make(0);
      Lit89 = (SimpleSymbol) new SimpleSymbol("g$rotationSpeed").readResolve();
      Lit88 = IntNum.make(1);
      Lit87 = (SimpleSymbol) new SimpleSymbol("g$index").readResolve();
      Lit86 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43833), sourcePath, 43825);
      Lit85 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43810), sourcePath, 43802);
      Lit84 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43777), sourcePath, 43769);
      Lit83 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43660), sourcePath, 43652);
      Lit82 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43513), sourcePath, 43505);
      Lit81 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43480), sourcePath, 43472);
      Lit80 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43364), sourcePath, 43356);
      Lit79 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43158), sourcePath, 43150);
      Lit78 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43135), sourcePath, 43127);
      Lit77 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43102), sourcePath, 43094);
      Lit76 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42993), sourcePath, 42985);
      Lit75 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42846), sourcePath, 42838);
      Lit74 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42813), sourcePath, 42805);
      Lit73 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42705), sourcePath, 42697);
      Lit72 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42507), sourcePath, 42499);
      Lit71 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42484), sourcePath, 42476);
      Lit70 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42451), sourcePath, 42443);
      Lit69 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42335), sourcePath, 42327);
      Lit68 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42188), sourcePath, 42180);
      Lit67 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42155), sourcePath, 42147);
      Lit66 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42040), sourcePath, 42032);
      Lit65 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41672), sourcePath, 41664);
      Lit64 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41429), sourcePath, 41421);
      Lit63 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41177), sourcePath, 41169);
      Lit62 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43833), sourcePath, 43825);
      Lit61 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43810), sourcePath, 43802);
      Lit60 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43777), sourcePath, 43769);
      Lit59 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43660), sourcePath, 43652);
      Lit58 = DFloNum.make(0.5);
      Lit57 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43513), sourcePath, 43505);
      Lit56 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43480), sourcePath, 43472);
      Lit55 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43364), sourcePath, 43356);
      Lit54 = DFloNum.make(0.5);
      Lit53 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43158), sourcePath, 43150);
      Lit52 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43135), sourcePath, 43127);
      Lit51 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 43102), sourcePath, 43094);
      Lit50 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42993), sourcePath, 42985);
      Lit49 = DFloNum.make(0.9);
      Lit48 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42846), sourcePath, 42838);
      Lit47 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42813), sourcePath, 42805);
      Lit46 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42705), sourcePath, 42697);
      Lit45 = DFloNum.make(0.5);
      Lit44 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42507), sourcePath, 42499);
      Lit43 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42484), sourcePath, 42476);
      Lit42 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42451), sourcePath, 42443);
      Lit41 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42335), sourcePath, 42327);
      Lit40 = DFloNum.make(0.9);
      Lit39 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42188), sourcePath, 42180);
      Lit38 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42155), sourcePath, 42147);
      Lit37 = IntNum.make(2);
      Lit36 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 42040), sourcePath, 42032);
      Lit35 = DFloNum.make(0.2);
      Lit34 = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit31 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41672), sourcePath, 41664);
      Lit30 = DFloNum.make(0.2);
      Lit29 = (SimpleSymbol) new SimpleSymbol("ytSpr").readResolve();
      Lit28 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41429), sourcePath, 41421);
      Lit27 = DFloNum.make(0.2);
      Lit26 = (SimpleSymbol) new SimpleSymbol("ImageSprite1").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit24 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 41177), sourcePath, 41169);
      Lit23 = DFloNum.make(0.8);
      Lit22 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("fidgetSpriter").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("p$start").readResolve();
      // Base aspect passed to p$fontResponsive for Label2's font size.
      Lit17 = IntNum.make(24);
      Lit16 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      // Base aspect passed to p$fontResponsive for Label1's font size.
      Lit14 = IntNum.make(45);
      Lit13 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("p$resizeFonts").readResolve();
      Lit10 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 33007), sourcePath, 32999);
      Lit9 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 32979), sourcePath, 32971);
      Lit8 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 33007), sourcePath, 32999);
      // 360 serves twice: it is the divisor in p$fontResponsive's width scaling, and the Heading
      // bound at which Clock1$Timer counts one lap.
      Lit7 = IntNum.make(360);
      Lit6 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, sourcePath, 32979), sourcePath, 32971);
      Lit5 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("$fontSizeAspect").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("p$fontResponsive").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable error) {
      // rethrow lets a checked Throwable leave the static initializer without being wrapped.
      throw rethrow(error);
    }
  }

  /**
   * Runs the screen body once. Each section tests runtime.*this-is-the-repl*: when it is set, the
   * item is applied to the live form at once and any result goes to the context's consumer;
   * otherwise it is queued on this form's lists for $define. $define replays the queues in the
   * order of these sections, so a container must be queued before its children.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names come from the form symbol: "Screen1" for components and handlers,
    // "Screen1-global-vars" for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
    FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    // All four queues start empty each time the body runs, so they hold only this run's entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // p$fontResponsive: in REPL mode the procedure itself is bound. Otherwise a zero-argument
    // thunk is queued, and the value it returns when $define calls it becomes the global.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn3);
    }
    // p$resizeFonts, and p$start below, follow the same two-path pattern as p$fontResponsive.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit11, lambda$Fn5), $result);
    } else {
      addToGlobalVars(Lit11, lambda$Fn6);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit18, lambda$Fn8), $result);
    } else {
      addToGlobalVars(Lit18, lambda$Fn9);
    }
    // The four numeric globals start as g$index 1, g$rotationSpeed 0, g$friction 0.05 and g$laps
    // 0. REPL mode binds each value directly; the queued path binds a thunk that returns the same
    // constant.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit87, Lit88), $result);
    } else {
      addToGlobalVars(Lit87, lambda$Fn11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit89, Lit90), $result);
    } else {
      addToGlobalVars(Lit89, lambda$Fn12);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit91, Lit92), $result);
    } else {
      addToGlobalVars(Lit91, lambda$Fn13);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit93, Lit90), $result);
    } else {
      addToGlobalVars(Lit93, lambda$Fn14);
    }
    // Screen properties: each value is coerced to the named type (text, number or boolean) as it
    // is set. The queued path wraps the same settings in a Promise, so they run only when $define
    // forces it, after the globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit94, "78", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit95, Lit96, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit97, "My Fidget Spinner ", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit98, Lit99, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit100, "zoom", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit101, "icon.png", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit102, "slidehorizontal", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit103, "portrait", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit104, Boolean.FALSE, Lit21);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit105, "Responsive", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit106, "Screen1", Lit33);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit107, Boolean.FALSE, Lit21);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit108, Lit109, Lit15);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit110, "MORESpinners", Lit33), $result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn15));
    }
    // Each event handler needs two steps. Its Component$Event symbol is bound to the ModuleMethod
    // in form-environment, where lookupHandler finds it. The component/event pair is registered
    // with EventDispatcher, without which dispatchEvent is never called for it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit119, Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit119, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(Lit0, Lit120);
    }
    // Each component field is cleared before its entry is queued. The entry carries the container
    // symbol, class name, component symbol and property initializer; $define fills the field
    // later.
    AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit121, Lit111, lambda$Fn16), $result);
    } else {
      addToComponents(Lit0, Lit123, Lit111, lambda$Fn17);
    }
    // HorizontalArrangement1 is queued before Label2 and Label1 because both name it as their
    // container, and $define looks up containers while creating components in queue order.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit124, Lit125, lambda$Fn18), $result);
    } else {
      addToComponents(Lit0, Lit130, Lit125, lambda$Fn19);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit125, Lit131, Lit16, lambda$Fn20), $result);
    } else {
      addToComponents(Lit125, Lit136, Lit16, lambda$Fn21);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit125, Lit137, Lit12, lambda$Fn22), $result);
    } else {
      addToComponents(Lit125, Lit140, Lit12, lambda$Fn23);
    }
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit141, Lit142, lambda$Fn24), $result);
    } else {
      addToComponents(Lit0, Lit146, Lit142, lambda$Fn25);
    }
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Canvas1 sits in Horizontal_Arrangement1, and fidgetSpriter, ImageSprite1 and ytSpr below
      // sit in Canvas1, so each is queued after its container.
      Values.writeValues(runtime.addComponentWithinRepl(Lit142, Lit147, Lit22, lambda$Fn26), $result);
    } else {
      addToComponents(Lit142, Lit151, Lit22, lambda$Fn27);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit165, Canvas1$Flung);
    } else {
      addToFormEnvironment(Lit165, Canvas1$Flung);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Flung");
    } else {
      addToEvents(Lit22, Lit166);
    }
    fidgetSpriter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit22, Lit167, Lit19, lambda$Fn28), $result);
    } else {
      addToComponents(Lit22, Lit172, Lit19, lambda$Fn29);
    }
    ImageSprite1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit22, Lit173, Lit26, lambda$Fn30), $result);
    } else {
      addToComponents(Lit22, Lit176, Lit26, lambda$Fn31);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit182, ImageSprite1$Touched);
    } else {
      addToFormEnvironment(Lit182, ImageSprite1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ImageSprite1", "Touched");
    } else {
      addToEvents(Lit26, Lit183);
    }
    ytSpr = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit22, Lit184, Lit29, lambda$Fn32), $result);
    } else {
      addToComponents(Lit22, Lit187, Lit29, lambda$Fn33);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit190, ytSpr$Touched);
    } else {
      addToFormEnvironment(Lit190, ytSpr$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ytSpr", "Touched");
    } else {
      // ImageSprite1 and ytSpr both register Touched. Dispatch tells them apart by component name,
      // which selects either ImageSprite1$Touched or ytSpr$Touched.
      addToEvents(Lit29, Lit183);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1, AdMobInterstitial1, Sound1 and ActivityStarter1 are placed directly in the form,
      // so their container symbol is Screen1.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit191, Lit159, lambda$Fn34), $result);
    } else {
      addToComponents(Lit0, Lit195, Lit159, lambda$Fn35);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit204, Clock1$Timer);
    } else {
      addToFormEnvironment(Lit204, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(Lit159, Lit205);
    }
    AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit206, Lit113, lambda$Fn36), $result);
    } else {
      addToComponents(Lit0, Lit207, Lit113, lambda$Fn37);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit209, AdMobInterstitial1$AdLoaded);
    } else {
      addToFormEnvironment(Lit209, AdMobInterstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdLoaded");
    } else {
      addToEvents(Lit113, Lit210);
    }
    Sound1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit211, Lit115, lambda$Fn38), $result);
    } else {
      addToComponents(Lit0, Lit214, Lit115, lambda$Fn39);
    }
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit215, Lit188, lambda$Fn40), $result);
    } else {
      addToComponents(Lit0, Lit218, Lit188, lambda$Fn41);
    }
    // Called once at the end of the body, after every item has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Scales a base font size by the screen width: aspect × Screen1.Width ÷ 360. With aspect 45 and
   * width 720 the result is 45 × 720 / 360 = 90; at width 360 the aspect comes back unchanged. A
   * Package argument counts as unbound and signals an "Unbound Variable" runtime error instead.
   */
  static Object lambda3(Object fontSizeAspect) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mndivide,
        LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
            LList.list2(fontSizeAspect instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable")
                : fontSizeAspect, runtime.getProperty$1(Lit0, Lit5)), Lit6, "*"), Lit7), Lit8, "yail-divide");
  }

  /**
   * Returns the procedure held in lambda$Fn4 rather than calling it, so when this runs as a
   * global's initializer thunk, the global's value is that procedure.
   */
  static Procedure lambda4() {
    return lambda$Fn4;
  }

  /**
   * Same width-scaled font formula as lambda3; only the position lists passed for error reports
   * differ.
   */
  static Object lambda5(Object fontSizeAspect) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mndivide,
        LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
            LList.list2(fontSizeAspect instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit4), " is not bound in the current context"), "Unbound Variable")
                : fontSizeAspect, runtime.getProperty$1(Lit0, Lit5)), Lit9, "*"), Lit7), Lit10, "yail-divide");
  }

  /**
   * Sets Label1.FontSize to fontResponsive(45) and Label2.FontSize to fontResponsive(24), fetching
   * p$fontResponsive from the globals each time; at a screen width of 720 these become 90 and 48.
   */
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
            runtime.$Stthe$Mnnull$Mnvalue$St), Lit14), Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit13,
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
            runtime.$Stthe$Mnnull$Mnvalue$St), Lit17), Lit15);
  }

  /**
   * Like lambda4, returns a stored procedure for use as a global's value.
   */
  static Procedure lambda7() {
    return lambda$Fn7;
  }

  /**
   * Same body as lambda6.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
            runtime.$Stthe$Mnnull$Mnvalue$St), Lit14), Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit13,
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
            runtime.$Stthe$Mnnull$Mnvalue$St), Lit17), Lit15);
  }

  /**
   * Like lambda4, returns a stored procedure for use as a global's value.
   */
  static Procedure lambda10() {
    return lambda$Fn10;
  }

  /**
   * Lays out the three sprites from Canvas1's current size: the spinner is 80 percent of the
   * canvas width, the two buttons 20 percent, all square. Each MoveTo sets the top-left corner to
   * a fraction of the canvas minus half the sprite's size, which centres the sprite on that point.
   * For a 400×600 canvas, the spinner is 320×320 at (40, 140), ImageSprite1 80×80 at (40, 500),
   * ytSpr 80×80 at (160, 500).
   */
  static Object lambda11() throws Throwable {
    // Rotates must be true for Clock1$Timer's Heading changes to turn the spinner image.
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit23), Lit63,
            "*"), Lit15);
    // Height copies the width just set, so the sprite stays square whatever the canvas
    // proportions.
    runtime.setAndCoerceProperty$Ex(Lit19, Lit25, runtime.getProperty$1(Lit19, Lit5), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit27), Lit64,
            "*"), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit25, runtime.getProperty$1(Lit26, Lit5), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit30), Lit65,
            "*"), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit25, runtime.getProperty$1(Lit29, Lit5), Lit15);
    // ImageSprite1 shows spinner02.png; its Touched handler changes the spinner's picture, not
    // this one.
    runtime.setAndCoerceProperty$Ex(Lit26, Lit32, "spinner02.png", Lit33);
    // Sizes are set above because this call reads them: ImageSprite1 is centred 20 percent across
    // and 90 percent down.
    runtime.callComponentMethod(Lit26, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit35), Lit66, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit26, Lit5), Lit37),
                    Lit67, "yail-divide")), Lit68, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit40), Lit69, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit26, Lit25), Lit37), Lit70, "yail-divide")), Lit71, "-")), Lit72);
    // ytSpr is centred half-way across and 90 percent down.
    runtime.callComponentMethod(Lit29, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit45), Lit73, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit29, Lit5), Lit37),
                    Lit74, "yail-divide")), Lit75, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit49), Lit76, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit29, Lit25), Lit37), Lit77, "yail-divide")), Lit78, "-")), Lit79);
    // The spinner is centred on the canvas, 50 percent each way; the result of this last call is
    // the procedure's result.
    return runtime.callComponentMethod(Lit19, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit54), Lit80, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit19, Lit5), Lit37),
                    Lit81, "yail-divide")), Lit82, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit58), Lit83, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit19, Lit25), Lit37), Lit84, "yail-divide")), Lit85, "-")), Lit86);
  }

  /**
   * Same layout as lambda11; only the position lists used for error reports differ.
   */
  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit23), Lit24,
            "*"), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit25, runtime.getProperty$1(Lit19, Lit5), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit27), Lit28,
            "*"), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit25, runtime.getProperty$1(Lit26, Lit5), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit5,
        runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit30), Lit31,
            "*"), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit25, runtime.getProperty$1(Lit29, Lit5), Lit15);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit32, "spinner02.png", Lit33);
    runtime.callComponentMethod(Lit26, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit35), Lit36, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit26, Lit5), Lit37),
                    Lit38, "yail-divide")), Lit39, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit40), Lit41, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit26, Lit25), Lit37), Lit42, "yail-divide")), Lit43, "-")), Lit44);
    runtime.callComponentMethod(Lit29, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit45), Lit46, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit29, Lit5), Lit37),
                    Lit47, "yail-divide")), Lit48, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit49), Lit50, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit29, Lit25), Lit37), Lit51, "yail-divide")), Lit52, "-")), Lit53);
    return runtime.callComponentMethod(Lit19, Lit34,
        LList.list2(runtime.callYailPrimitive(AddOp.MINUS,
            LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                LList.list2(runtime.getProperty$1(Lit22, Lit5), Lit54), Lit55, "*"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit19, Lit5), Lit37),
                    Lit56, "yail-divide")), Lit57, "-"),
            runtime.callYailPrimitive(AddOp.MINUS,
                LList.list2(runtime.callYailPrimitive(MultiplyOp.TIMES,
                    LList.list2(runtime.getProperty$1(Lit22, Lit25), Lit58), Lit59, "*"),
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.getProperty$1(Lit19, Lit25), Lit37), Lit60, "yail-divide")), Lit61, "-")), Lit62);
  }

  /**
   * This and the next three return 1, 0, 0.05 and 0, the same constants run() binds directly in
   * REPL mode for g$index, g$rotationSpeed, g$friction and g$laps.
   */
  static IntNum lambda12() {
    return Lit88;
  }

  static IntNum lambda13() {
    return Lit90;
  }

  static DFloNum lambda14() {
    return Lit92;
  }

  static IntNum lambda15() {
    return Lit90;
  }

  /**
   * Applies the screen's own properties, step for step as in the REPL branch of run(), so both
   * paths configure the screen the same way; the last setter's result is returned.
   */
  static Object lambda16() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit94, "78", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit95, Lit96, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit97, "My Fidget Spinner ", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit98, Lit99, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit100, "zoom", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit101, "icon.png", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit102, "slidehorizontal", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit103, "portrait", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit104, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit105, "Responsive", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit106, "Screen1", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit107, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit108, Lit109, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit110, "MORESpinners", Lit33);
  }

  /**
   * Runs when the screen starts. It sizes the fonts first, enables and loads both ads, vibrates
   * for 125 ms, then calls p$start to lay out the sprites. p$start's result is the handler's
   * result.
   */
  public Object Screen1$Initialize() throws Throwable
    {
      // Makes this form current before any lookup or component call, as every handler here does
      // first.
      runtime.setThisForm();
      // The globals hold procedures, so p$resizeFonts is fetched by name and applied with no
      // arguments.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St));
      // AdEnabled is switched on here because the initializers of both ad components leave it
      // false.
      runtime.setAndCoerceProperty$Ex(Lit111, Lit112, Boolean.TRUE, Lit21);
      runtime.setAndCoerceProperty$Ex(Lit113, Lit112, Boolean.TRUE, Lit21);
      // LoadAd is called on both ad components right after they are enabled; only the interstitial
      // is shown explicitly, by AdMobInterstitial1$AdLoaded.
      runtime.callComponentMethod(Lit111, Lit114, LList.Empty, LList.Empty);
      runtime.callComponentMethod(Lit113, Lit114, LList.Empty, LList.Empty);
      runtime.callComponentMethod(Lit115, Lit116, LList.list1(Lit117), Lit118);
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

  /**
   * Initializer for AdMob1: keeps ads disabled and sets the banner's ad unit ID;
   * Screen1$Initialize enables it later.
   */
  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit111, Lit112, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit111, Lit122, "ADMOB_BANNER_AD_UNIT_ID", Lit33);
  }

  /**
   * Same body as lambda17.
   */
  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit111, Lit112, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit111, Lit122, "ADMOB_BANNER_AD_UNIT_ID", Lit33);
  }

  /**
   * HorizontalArrangement1, the top bar, is centred horizontally (3) and vertically (2). It is 10
   * percent of the screen tall (-1010) and fill-parent wide (-2).
   */
  static Object lambda19() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit125, Lit95, Lit96, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit126, Lit37, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit98, Lit127, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit25, Lit128, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit125, Lit5, Lit129, Lit15);
  }

  /**
   * Same body as lambda19.
   */
  static Object lambda20() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit125, Lit95, Lit96, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit126, Lit37, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit98, Lit127, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit125, Lit25, Lit128, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit125, Lit5, Lit129, Lit15);
  }

  /**
   * Label2 is the bold red caption "Laps: "; p$resizeFonts overwrites its font size at startup.
   */
  static Object lambda21() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit132, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit133, "Laps: ", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit134, Lit135, Lit15);
  }

  /**
   * Same body as lambda21.
   */
  static Object lambda22() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit132, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit133, "Laps: ", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit134, Lit135, Lit15);
  }

  /**
   * Label1 starts as bold "Laps" at size 18. Clock1$Timer later replaces its Text with the lap
   * count, and p$resizeFonts resizes it.
   */
  static Object lambda23() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit98, Lit138, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit12, Lit132, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit12, Lit13, Lit139, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit133, "Laps", Lit33);
  }

  /**
   * Same body as lambda23.
   */
  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit98, Lit138, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit12, Lit132, Boolean.TRUE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit12, Lit13, Lit139, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit133, "Laps", Lit33);
  }

  /**
   * Horizontal_Arrangement1 holds the canvas: centred both ways, 70 percent tall (-1070) and 90
   * percent wide (-1090).
   */
  static Object lambda25() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit142, Lit95, Lit96, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit126, Lit37, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit98, Lit143, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit25, Lit144, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit142, Lit5, Lit145, Lit15);
  }

  /**
   * Same body as lambda25.
   */
  static Object lambda26() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit142, Lit95, Lit96, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit126, Lit37, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit98, Lit143, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit142, Lit25, Lit144, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit142, Lit5, Lit145, Lit15);
  }

  /**
   * Canvas1 is 65 percent of the screen tall (-1065) and 85 percent wide (-1085); its final pixel
   * size drives every sprite size in p$start.
   */
  static Object lambda27() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit98, Lit148, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit25, Lit149, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit5, Lit150, Lit15);
  }

  /**
   * Same body as lambda27.
   */
  static Object lambda28() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit98, Lit148, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit25, Lit149, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit5, Lit150, Lit15);
  }

  /**
   * Starts a spin using only the fling speed. Rotation speed becomes speed × 3 and friction a
   * random 1–5 divided by 100. The lap count resets to 0 and Clock1 starts ticking. Sound and a
   * 200 ms vibration fire only when the new speed exceeds 18: speed 7 gives 21 and plays, while
   * speed 5 gives 15 and spins silently.
   */
  public Object Canvas1$Flung (Object x, Object y, Object speed, Object heading, Object xvel, Object yvel, Object flungSprite) throws Throwable
    {
      // All seven arguments pass through sanitizeComponentData, but only the sanitized speed is
      // kept.
      runtime.sanitizeComponentData(x);
      runtime.sanitizeComponentData(y);
      Object sanitizedSpeed = runtime.sanitizeComponentData(speed);
      runtime.sanitizeComponentData(heading);
      runtime.sanitizeComponentData(xvel);
      runtime.sanitizeComponentData(yvel);
      runtime.sanitizeComponentData(flungSprite);
      runtime.setThisForm();
      // Sound1 is stopped on every fling, before the speed test decides whether to play it again,
      // so a weak fling leaves it silent.
      runtime.callComponentMethod(Lit115, Lit152, LList.Empty, LList.Empty);
      // A Package value for the speed counts as unbound and raises an "Unbound Variable" error
      // naming $speed.
      if (sanitizedSpeed instanceof Package) {
        sanitizedSpeed = runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Lit153), " is not bound in the current context"),
            "Unbound Variable");
      }
      // Clock1$Timer adds this value to the Heading on each tick, so tripling the fling speed sets
      // how far the spinner turns per tick at first.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit89,
          runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(sanitizedSpeed, Lit96), Lit154, "*"));
      // The random integer runs from 1 to 5 inclusive. A draw of 3 gives friction 0.03, so a speed
      // of 21 lasts about 21 / 0.03 = 700 ticks, or roughly 7 s at 10 ms a tick.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit91,
          runtime.callYailPrimitive(runtime.yail$Mndivide,
              LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit88, Lit155), Lit156,
                  "random integer"), Lit157), Lit158, "yail-divide"));
      // Nothing in this class turns Clock1 off again. Once the speed is no longer positive, its
      // ticks leave the heading alone.
      runtime.setAndCoerceProperty$Ex(Lit159, Lit160, Boolean.TRUE, Lit21);
      // Laps restart at 0 on every fling, but Label1 keeps its old text until the next lap is
      // counted.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit93, Lit90);
      Object $result;
      // 18, the same constant as Label1's initial font size, is the speed threshold for sound and
      // vibration.
      if (runtime.callYailPrimitive(Scheme.numGrt,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit89, runtime.$Stthe$Mnnull$Mnvalue$St), Lit139),
          Lit161, ">") != Boolean.FALSE)
        {
          runtime.callComponentMethod(Lit115, Lit162, LList.Empty, LList.Empty);
          $result = runtime.callComponentMethod(Lit115, Lit116, LList.list1(Lit163), Lit164);
        }
      else
        {
          // A weak fling returns the empty value and gives no feedback beyond the spin itself.
          $result = Values.empty;
        }
      return $result;
    }

  /**
   * The spinner starts on spinner01.png, matching g$index 1, at (122, 137); p$start later centres
   * it on the canvas.
   */
  static Object lambda29() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit32, "spinner01.png", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit168, Lit169, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit170, Lit171, Lit15);
  }

  /**
   * Same body as lambda29.
   */
  static Object lambda30() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit32, "spinner01.png", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit168, Lit169, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit170, Lit171, Lit15);
  }

  /**
   * ImageSprite1's starting position (22, 222), which p$start replaces.
   */
  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit26, Lit168, Lit174, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit170, Lit175, Lit15);
  }

  /**
   * Same body as lambda31.
   */
  static Object lambda32() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit26, Lit168, Lit174, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit170, Lit175, Lit15);
  }

  /**
   * Cycles the spinner's picture. While g$index is below 18 it is incremented, otherwise it resets
   * to 1. The file name is then "spinner0" + index + ".png", so index 3 becomes 4 and gives
   * spinner04.png. The touch coordinates are sanitized but not used, and every touch ends with a
   * 200 ms vibration.
   */
  public Object ImageSprite1$Touched (Object x, Object y) throws Throwable
    {
      runtime.sanitizeComponentData(x);
      runtime.sanitizeComponentData(y);
      runtime.setThisForm();
      if (runtime.callYailPrimitive(Scheme.numLss,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit87, runtime.$Stthe$Mnnull$Mnvalue$St), Lit139),
          Lit177, "<") != Boolean.FALSE)
        {
          runtime.addGlobalVarToCurrentFormEnvironment(Lit87,
              runtime.callYailPrimitive(AddOp.PLUS,
                  LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit87, runtime.$Stthe$Mnnull$Mnvalue$St), Lit88),
                  Lit178, "+"));
          // The name is built from the index after it is updated, so this join must come after the
          // increment.
          runtime.setAndCoerceProperty$Ex(Lit19, Lit32, runtime.callYailPrimitive(runtime.string$Mnappend,
              LList.list3("spinner0", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit87, runtime.$Stthe$Mnnull$Mnvalue$St), ".png"),
              Lit179, "join"), Lit33);
        }
      else
        {
          // At 18 the index wraps to 1, giving spinner01.png.
          runtime.addGlobalVarToCurrentFormEnvironment(Lit87, Lit88);
          runtime.setAndCoerceProperty$Ex(Lit19, Lit32, runtime.callYailPrimitive(runtime.string$Mnappend,
              LList.list3("spinner0", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit87, runtime.$Stthe$Mnnull$Mnvalue$St), ".png"),
              Lit180, "join"), Lit33);
        }
      // The vibration runs after both branches, and its result is the handler's result.
      return runtime.callComponentMethod(Lit115, Lit116, LList.list1(Lit163), Lit181);
    }

  /**
   * ytSpr shows channel.png at (212, 220) until p$start resizes and moves it.
   */
  static Object lambda33() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit32, "channel.png", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit168, Lit185, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit170, Lit186, Lit15);
  }

  /**
   * Same body as lambda33.
   */
  static Object lambda34() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit32, "channel.png", Lit33);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit168, Lit185, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit170, Lit186, Lit15);
  }

  /**
   * Touching ytSpr starts ActivityStarter1, whose initializer sets a VIEW action and a DataUri;
   * the coordinates are not used.
   */
  public Object ytSpr$Touched (Object x, Object y) throws Throwable
    {
      runtime.sanitizeComponentData(x);
      runtime.sanitizeComponentData(y);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit188, Lit189, LList.Empty, LList.Empty);
    }

  /**
   * Clock1 starts disabled with a 10 ms interval, so nothing ticks until the first fling;
   * TimerAlwaysFires is false, so the timer does not fire while the app is in the background.
   */
  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit159, Lit192, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit159, Lit160, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit159, Lit193, Lit194, Lit15);
  }

  /**
   * Same body as lambda35.
   */
  static Object lambda36() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit159, Lit192, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit159, Lit160, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit159, Lit193, Lit194, Lit15);
  }

  /**
   * One spin step, every 10 ms while Clock1 is enabled. Below a heading of 360, a positive speed
   * is reduced by friction and then added to the heading. At 360 or more, the heading drops by 360
   * and a lap is counted, with no slowing on that tick. For example, heading 350, speed 21 and
   * friction 0.05 give speed 20.95 and heading 370.95; the next tick wraps to 10.95 and shows 1
   * lap.
   */
  public Object Clock1$Timer () throws Throwable
  {
    Object $result;

    runtime.setThisForm();
    if (runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.getProperty$1(Lit19, Lit196), Lit7), Lit197,
        "<") != Boolean.FALSE)
      {
        // The speed is tested before the subtraction, so the last step can pass zero: 0.03 − 0.05
        // leaves −0.02, which is added to the heading once before this test stops further changes.
        if (runtime.callYailPrimitive(Scheme.numGrt,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit89, runtime.$Stthe$Mnnull$Mnvalue$St), Lit90),
            Lit198, ">") != Boolean.FALSE)
          {
            // At 21 and friction 0.05, the speed reaches zero after about 420 ticks, roughly 4.2
            // s.
            runtime.addGlobalVarToCurrentFormEnvironment(Lit89,
                runtime.callYailPrimitive(AddOp.MINUS,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit89, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit91, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    Lit199, "-"));
            // The heading uses the already reduced speed, and the new heading is the handler's
            // result.
            $result = runtime.setAndCoerceProperty$Ex(Lit19, Lit196,
                runtime.callYailPrimitive(AddOp.PLUS,
                    LList.list2(runtime.getProperty$1(Lit19, Lit196),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit89, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    Lit200, "+"), Lit15);
          }
        else
          {
            // A stopped spinner ticks through here with no effect.
            $result = Values.empty;
          }
      }
    else
      {
        // Subtracting 360 keeps the remainder, so 370.95 becomes 10.95 rather than 0.
        runtime.setAndCoerceProperty$Ex(Lit19, Lit196,
            runtime.callYailPrimitive(AddOp.PLUS,
                LList.list2(runtime.getProperty$1(Lit19, Lit196), Lit201), Lit202,
                "+"),
            Lit15);
        // One lap is counted per wrap. A heading far above 360 comes down over several ticks, each
        // adding a lap and skipping the slowdown.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit93,
            runtime.callYailPrimitive(AddOp.PLUS,
                LList.list2(Lit88, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit93, runtime.$Stthe$Mnnull$Mnvalue$St)),
                Lit203, "+"));
        // Label1's Text becomes the lap number coerced to text.
        $result = runtime.setAndCoerceProperty$Ex(Lit12, Lit133,
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit93, runtime.$Stthe$Mnnull$Mnvalue$St),
            Lit33);
      }
    return $result;
  }

  /**
   * Sets the interstitial's ad unit ID; Screen1$Initialize switches AdEnabled on later.
   */
  static Object lambda37() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit113, Lit122, "ADMOB_INTERSTITIAL_AD_UNIT_ID", Lit33);
  }

  /**
   * Same body as lambda37.
   */
  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit113, Lit122, "ADMOB_INTERSTITIAL_AD_UNIT_ID", Lit33);
  }

  /**
   * Shows the interstitial once the runtime reports it loaded; this class requests it only in
   * Screen1$Initialize.
   */
  public Object AdMobInterstitial1$AdLoaded () throws Throwable
    {
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit113, Lit208, LList.Empty, LList.Empty);
    }

  /**
   * Sound1 plays spinnersLoop.wav, with a MinimumInterval of 100 ms between plays.
   */
  static Object lambda39() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit115, Lit212, Lit157, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit115, Lit213, "spinnersLoop.wav", Lit33);
  }

  /**
   * Same body as lambda39.
   */
  static Object lambda40() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit115, Lit212, Lit157, Lit15);
    return runtime.setAndCoerceProperty$Ex(Lit115, Lit213, "spinnersLoop.wav", Lit33);
  }

  /**
   * Sets ActivityStarter1 to open its DataUri with the standard Android VIEW action when ytSpr is
   * touched.
   */
  static Object lambda41() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit188, Lit216, "android.intent.action.VIEW", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit188, Lit217,
        "https://www.youtube.com/playlist?list=YOUTUBE_PLAYLIST_ID", Lit33);
  }

  /**
   * Same body as lambda41.
   */
  static Object lambda42() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit188, Lit216, "android.intent.action.VIEW", Lit33);
    return runtime.setAndCoerceProperty$Ex(Lit188, Lit217,
        "https://www.youtube.com/playlist?list=YOUTUBE_PLAYLIST_ID", Lit33);
  }

  /**
   * Logging hook called by the environment helpers, dispatchEvent and $define; its body is empty,
   * so the messages it receives are dropped.
   */
  public void androidLogForm (Object message)
  {
  }

  /**
   * Binds a symbol in form-environment, replacing any earlier value, so the last binding for a
   * name wins; $define uses it to bind Screen1 and each created component.
   */
  public void addToFormEnvironment (Symbol symbol, Object value)
    {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
      form$Mnenvironment.put(symbol, value);
    }

  /**
   * Returns the bound value. It returns the default when form-environment is still null or the
   * symbol is unbound; a symbol bound to null returns null, not the default.
   */
  public Object lookupInFormEnvironment (Symbol symbol, Object default$Mnvalue)
    {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)
          ? form$Mnenvironment.get(symbol)
          : default$Mnvalue;
    }

  /**
   * Unlike the lookup above, this does not check for a null environment, so it must not be called
   * before run() has created form-environment.
   */
  public boolean isBoundInFormEnvironment (Symbol symbol)
    {
      return form$Mnenvironment.isBound(symbol);
    }

  /**
   * Binds or replaces a global in global-var-environment; $define calls it once for each queued
   * global.
   */
  public void addToGlobalVarEnvironment (Symbol symbol, Object value)
    {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
      global$Mnvar$Mnenvironment.put(symbol, value);
    }

  /**
   * Prepends a (component . event) pair; duplicates are kept, and each copy is registered again in
   * $define.
   */
  public void addToEvents (Object componentName, Object eventName)
    {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

  /**
   * Prepends the entry (container, class name, component, initializer). $define reverses this list
   * and looks up each container while creating components in that order. So the container must be
   * the form or already be queued.
   */
  public void addToComponents (Object componentContainerName, Object componentType, Object componentName, Object internalInit)
    {
      components$Mnto$Mncreate = lists.cons(LList.list4(componentContainerName, componentType, componentName, internalInit),
          components$Mnto$Mncreate);
    }

  /**
   * Prepends (name thunk); $define calls the thunk with no arguments and binds its result as the
   * global's value.
   */
  public void addToGlobalVars (Object name, Object initThunk)
    {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initThunk), global$Mnvars$Mnto$Mncreate);
    }

  /**
   * Prepends a promise; $define forces the promises in the order they were added.
   */
  public void addToFormDoAfterCreation (Object thunk)
    {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

  /**
   * Forwards the message's string form to RetValManager.sendError; a null message is passed on as
   * null.
   */
  public void sendError (Object message)
    {
      RetValManager.sendError(message == null ? null : message.toString());
    }

  /**
   * Shows an error to the user by calling the error's getMessage by name. The alert uses the
   * YailRuntimeError type, or "Runtime Error", with an "End Application" button. Any failure while
   * doing this is rethrown unchecked.
   */
  public void processException (Object error)
    {
      try {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, Lit1));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : "Runtime Error",
            "End Application");
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

  /**
   * Entry point for component events. The name is turned into a symbol, which must be bound in
   * form-environment to the very same component object. Then the handler Component$Event, for
   * example Canvas1$Flung, is applied to the event's arguments. The method returns true only when
   * the handler completes; a failing handler is logged, printed, passed to processException, and
   * false is returned.
   */
  @Override
  public boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args)
    {
      boolean result = false;
      SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
      if (isBoundInFormEnvironment(registeredObject)) {
        // The identity check means a different object bound under the same name is ignored, and in
        // that case the pair stays registered.
        if (lookupInFormEnvironment(registeredObject) == component) {
          Object handler = lookupHandler(componentName, eventName);
          try {
            // The argument array becomes a Scheme list, so the handler receives the event's values
            // as separate arguments, such as the seven for Canvas1$Flung.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
          }
          catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
          }
        }
      } else {
        // A component name not bound in form-environment is unregistered, so that pair is not
        // dispatched again.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return result;
    }

  /**
   * Builds the full event name from component and event, the same form as the symbols bound in
   * run() such as ytSpr$Touched. It returns that name's binding, or FALSE when there is none.
   */
  public Object lookupHandler (Object componentName, Object eventName)
    {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
          ? null : componentName.toString(), eventName == null
          ? null : eventName.toString())));
    }

  /**
   * Builds the live screen in a fixed order. The body runs first and fills the queues; if it
   * fails, the error is reported and construction goes on with whatever was queued. Then the form
   * is bound, events registered, globals created and form properties applied. Components are
   * created, initialized and given Initialize in three passes, so every component exists before
   * any initializer runs.
   */
  @Override
  public void $define ()
    {
      try
      {
        // Scheme must be the default language before the body applies Scheme procedures.
        Language.setDefaults(Scheme.getInstance());
        try {
          // Only Exceptions from the body are caught here; other Throwables reach the outer
          // handler and are rethrown.
          run();
        }
        catch (Exception e) {
          androidLogForm(e.getMessage());
          processException(e);
        }
        Screen1 = this;
        // Binding the form's own symbol lets components whose container is Screen1 find it, and
        // lets dispatchEvent match events from the form itself.
        addToFormEnvironment(Lit0, this);
        // Register the event handlers collected while running the form body.
        for (Object l = events$Mnto$Mnregister; l != LList.Empty; l = ((Pair) l).getCdr()) {
          // The event list is not reversed, so pairs are registered newest first.
          Object componentEvent = ((Pair) l).getCar();
          Object componentSymbol = lists.car.apply1(componentEvent);
          String componentName = (componentSymbol == null ? null : componentSymbol.toString());
          Object eventSymbol = lists.cdr.apply1(componentEvent);
          String eventName = (eventSymbol == null ? null : eventSymbol.toString());
          EventDispatcher.registerEventForDelegation(this, componentName, eventName);
        }
        try {
          // Create the global variables in declaration order.
          addToGlobalVars(Lit2, lambda$Fn1);
          for (Object l = lists.reverse(global$Mnvars$Mnto$Mncreate); l != LList.Empty; l = ((Pair) l).getCdr()) {
            Object entry = ((Pair) l).getCar();
            // Each thunk is called here with no arguments, in declaration order, and its result is
            // bound under the name.
            addToGlobalVarEnvironment((Symbol) lists.car.apply1(entry), Scheme.applyToArgs.apply1(lists.cadr.apply1(entry)));
          }
          // Apply the form's own properties.
          for (Object l = lists.reverse(form$Mndo$Mnafter$Mncreation); l != LList.Empty; l = ((Pair) l).getCdr()) {
            // Forcing runs each promise's body; here that applies Screen1's own properties.
            misc.force(((Pair) l).getCar());
          }
          // Create each component inside its container.
          LList components = lists.reverse(components$Mnto$Mncreate);
          // First pass: create every component. The list is in declaration order, so each
          // container is bound before its children look it up.
          for (Object comps = components; comps != LList.Empty; comps = ((Pair) comps).getCdr()) {
            Object component = ((Pair) comps).getCar();
            Object componentName = lists.caddr.apply1(component);
            Object componentType = lists.cadr.apply1(component);
            Object containerName = lists.car.apply1(component);
            Object container = lookupInFormEnvironment((Symbol) containerName);
            // Invoke.make builds the class named by the string with the container as constructor
            // argument, for example a Canvas inside Horizontal_Arrangement1.
            Object componentObject = Invoke.make.apply2(componentType, container);
            // Stores the new object in the public field of the same name, which the third pass
            // reads back.
            SlotSet.setField.apply3(this, componentName, componentObject);
            addToFormEnvironment((Symbol) componentName, componentObject);
          }
          // Run the property initializers of every component.
          for (Object comps = components; comps != LList.Empty; comps = ((Pair) comps).getCdr()) {
            Object component = ((Pair) comps).getCar();
            Object initializer = lists.cadddr.apply1(component);
            // Entries with FALSE as their initializer are skipped; every entry queued in this form
            // has one.
            if (initializer != Boolean.FALSE) {
              Scheme.applyToArgs.apply1(initializer);
            }
          }
          // Call the Initialize method of every component.
          for (Object comps = components; comps != LList.Empty; comps = ((Pair) comps).getCdr()) {
            Object component = ((Pair) comps).getCar();
            Object componentName = lists.caddr.apply1(component);
            // Third pass: reads each component back from its field and runs its Initialize, after
            // every initializer has run.
            callInitialize(SlotGet.field.apply2(this, componentName));
          }
        }
        catch (YailRuntimeError e) {
          // Only YailRuntimeError is caught here: the user sees the alert and the remaining passes
          // are skipped, while other failures go to the outer rethrow.
          processException(e);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

  /**
   * Joins symbol names into one symbol. The argument names are collected, the list is put back in
   * order, and the names are string-appended and turned back into a symbol. The symbols
   * ImageSprite1 and Touched yield ImageSprite1Touched. Every argument must be a Symbol, or the
   * cast fails.
   */
  public static SimpleSymbol lambda1symbolAppend$V (Object[] argsArray) throws Throwable
    {
      LList args = LList.makeList(argsArray, 0);
      LList rslt = LList.Empty;
      for (Object scan = args; scan != LList.Empty; scan = ((Pair) scan).getCdr())
        {
          Object sym = ((Pair) scan).getCar();
          // Prepending collects the names in reverse, which reverseInPlace undoes before the join.
          rslt = Pair.make(misc.symbol$To$String((Symbol) sym), rslt);
        }
      Object sym = Scheme.apply.apply2(runtime.string$Mnappend, LList.reverseInPlace(rslt));
      return misc.string$To$Symbol((CharSequence) sym);
    }

  /**
   * Returns null whenever it is called.
   */
  static Object lambda2 ()
    {
      return null;
    }

  /**
   * Registers the module with Kawa, creates one frame whose $main points back here, and wraps each
   * helper, handler and anonymous body as a ModuleMethod on that frame. The selector numbers tell
   * the frame which body to run and must stay distinct. The last argument packs the arity as
   * maximum × 4096 + minimum.
   */
  public Screen1 ()
    {
      ModuleInfo.register(this);
      Screen1$frame frame = new Screen1$frame();
      frame.$main = this;
      // 4097 = 1 × 4096 + 1, exactly one argument; likewise 8194 means two, 16388 four, and 0
      // none.
      android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit219, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit220, 8194);
      // 8193 = 2 × 4096 + 1, one or two arguments, matching the two lookupInFormEnvironment
      // overloads.
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit221, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit222, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit223, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit224, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit225, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit226, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit227, 4097);
      send$Mnerror = new ModuleMethod(frame, 11, Lit228, 4097);
      process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 13, Lit229, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 14, Lit230, 8194);
      lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
      lambda$Fn1.setProperty("source-location", "/tmp/runtime2951405988334343155.scm:552");
      $define = new ModuleMethod(frame, 16, "$define", 0);
      lambda$Fn2 = new ModuleMethod(frame, 17, null, 4097);
      lambda$Fn4 = new ModuleMethod(frame, 18, null, 4097);
      lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
      lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
      lambda$Fn7 = new ModuleMethod(frame, 21, null, 0);
      lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
      lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
      lambda$Fn10 = new ModuleMethod(frame, 24, null, 0);
      lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
      lambda$Fn11 = new ModuleMethod(frame, 26, null, 0);
      lambda$Fn12 = new ModuleMethod(frame, 27, null, 0);
      lambda$Fn13 = new ModuleMethod(frame, 28, null, 0);
      lambda$Fn14 = new ModuleMethod(frame, 29, null, 0);
      lambda$Fn15 = new ModuleMethod(frame, 30, null, 0);
      Screen1$Initialize = new ModuleMethod(frame, 31, Lit119, 0);
      lambda$Fn16 = new ModuleMethod(frame, 32, null, 0);
      lambda$Fn17 = new ModuleMethod(frame, 33, null, 0);
      lambda$Fn18 = new ModuleMethod(frame, 34, null, 0);
      lambda$Fn19 = new ModuleMethod(frame, 35, null, 0);
      lambda$Fn20 = new ModuleMethod(frame, 36, null, 0);
      lambda$Fn21 = new ModuleMethod(frame, 37, null, 0);
      lambda$Fn22 = new ModuleMethod(frame, 38, null, 0);
      lambda$Fn23 = new ModuleMethod(frame, 39, null, 0);
      lambda$Fn24 = new ModuleMethod(frame, 40, null, 0);
      lambda$Fn25 = new ModuleMethod(frame, 41, null, 0);
      lambda$Fn26 = new ModuleMethod(frame, 42, null, 0);
      lambda$Fn27 = new ModuleMethod(frame, 43, null, 0);
      // 28679 = 7 × 4096 + 7, exactly the seven Flung parameters.
      Canvas1$Flung = new ModuleMethod(frame, 44, Lit165, 28679);
      lambda$Fn28 = new ModuleMethod(frame, 45, null, 0);
      lambda$Fn29 = new ModuleMethod(frame, 46, null, 0);
      lambda$Fn30 = new ModuleMethod(frame, 47, null, 0);
      lambda$Fn31 = new ModuleMethod(frame, 48, null, 0);
      ImageSprite1$Touched = new ModuleMethod(frame, 49, Lit182, 8194);
      lambda$Fn32 = new ModuleMethod(frame, 50, null, 0);
      lambda$Fn33 = new ModuleMethod(frame, 51, null, 0);
      ytSpr$Touched = new ModuleMethod(frame, 52, Lit190, 8194);
      lambda$Fn34 = new ModuleMethod(frame, 53, null, 0);
      lambda$Fn35 = new ModuleMethod(frame, 54, null, 0);
      Clock1$Timer = new ModuleMethod(frame, 55, Lit204, 0);
      lambda$Fn36 = new ModuleMethod(frame, 56, null, 0);
      lambda$Fn37 = new ModuleMethod(frame, 57, null, 0);
      AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 58, Lit209, 0);
      lambda$Fn38 = new ModuleMethod(frame, 59, null, 0);
      lambda$Fn39 = new ModuleMethod(frame, 60, null, 0);
      lambda$Fn40 = new ModuleMethod(frame, 61, null, 0);
      lambda$Fn41 = new ModuleMethod(frame, 62, null, 0);
    }

  /**
   * One-argument form with FALSE as the default, which is what dispatchEvent and lookupHandler get
   * for an unbound name.
   */
  public Object lookupInFormEnvironment (Symbol symbol)
    {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

  /**
   * Runnable entry point. It swaps the context's consumer for VoidConsumer, so values the body
   * writes are discarded, and runs the body. It then hands the saved consumer and any failure to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run ()
    {
      CallContext instance = CallContext.getInstance();
      Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
        run(instance);
        failure = null;
      } catch (Throwable thrown) {
        failure = thrown;
      }
      ModuleBody.runCleanup(instance, failure, consumer);
    }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
    {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged, checked or not;
      // the RuntimeException return type lets callers write throw rethrow(e), which the compiler
      // treats as ending the block.
      throw (T) thrown;
    }
}
