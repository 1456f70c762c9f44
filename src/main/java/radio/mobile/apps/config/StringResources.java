/*
 * Keeps every user-facing text of the app in a public static mutable field that starts with a
 * French value, and lets one call to loadStrings overwrite those fields from one of three
 * Properties tables. loadStrings passes each field's current value and a fixed lookup key to
 * resolveString. resolveString reads the shared AppConfig.language code to pick a table (1, 2 or
 * 3) and falls back to the value it was given when that table has no entry. Because the fallback
 * is the field's current value rather than a stored French constant, the result of a load depends
 * on what earlier loads left behind. AppConfig.language must hold the wanted code before
 * loadStrings is called, and the fields show translated text only after that call.
 */
package radio.mobile.apps.config;

import java.util.Properties;

// Holds the application's string resources with their French default values
// and allows replacing them with the values of the selected language's properties
public class StringResources {

    /**
     * ********************** String properties **********************
     */
    public static String defaultRadioTitle = "Radio par default ";
    /**
     * Each field below starts with its French text, which stays in place whenever the active table
     * lacks the field's key. The lookup key is the literal next to the field in loadStrings, and
     * it often differs from the field name, so search loadStrings for the field to find the key a
     * translation file must define.
     */
    public static String selectDefaultRadioPrompt = "Sélectionnez  votre radio par defaut";
    public static String selectPreferredRadioPrompt = "Sélectionnez  votre radio préférée";
    /**
     * The eleven step labels resolve under SUIVANT_1_11 through SUIVANT_11_11, and the number in
     * each key matches the number in the French text; for example, nextStep3Label is looked up as
     * SUIVANT_3_11.
     */
    public static String nextStep1Label = "Suivant 1/11";
    public static String nextStep2Label = "Suivant 2/11";
    public static String nextStep3Label = "Suivant 3/11";
    public static String nextStep4Label = "Suivant 4/11";
    public static String nextStep5Label = "Suivant 5/11";
    public static String nextStep6Label = "Suivant 6/11";
    public static String nextStep7Label = "Suivant 7/11";
    public static String nextStep8Label = "Suivant 8/11";
    public static String nextStep9Label = "Suivant 9/11";
    public static String nextStep10Label = "Suivant 10/11";
    public static String nextStep11Label = "Suivant 11/11";
    /**
     * The five plus-button hints resolve under CLICK_BUTTON_PLUS_RADIO_PAR_DEFAULT for the default
     * radio and CLICK_BUTTON_PLUS_RADIO_PREFERE_N1 to _N4 for the four preferred radios, so each
     * one needs its own entry.
     */
    public static String plusButtonDefaultRadioHint =
            "Cliquez  sur le bouton plus (+) pour choisir  la radio par défaut de l'application ";
    public static String plusButtonPreferredRadio1Hint =
            "Cliquez  sur le bouton plus (+)  pour choisir votre radio préférée N°1 ";
    public static String plusButtonPreferredRadio2Hint =
            "Cliquez  sur le bouton plus (+)  pour choisir votre radio préférée N°2 ";
    public static String plusButtonPreferredRadio3Hint =
            "Cliquez  sur le bouton plus (+)  pour choisir votre radio préférée N°3 ";
    public static String plusButtonPreferredRadio4Hint =
            "Cliquez  sur le bouton plus (+)  pour choisir votre radio préférée N°4 ";
    /**
     * favoritesTitle uses key FAVORIS, and favorites1Title to favorites8Title use FAVORIS_N1 to
     * FAVORIS_N8, so all nine are translated independently: an entry for FAVORIS does not fill any
     * numbered title.
     */
    public static String favoritesTitle = "Favoris";
    public static String favorites1Title = "Favoris N°1";
    public static String favorites2Title = "Favoris N°2";
    public static String favorites3Title = "Favoris N°3";
    public static String favorites4Title = "Favoris N°4";
    public static String favorites5Title = "Favoris N°5";
    public static String favorites6Title = "Favoris N°6";
    public static String favorites7Title = "Favoris N°7";
    public static String favorites8Title = "Favoris N°8";
    public static String allRadiosTitle = "Toutes les radios";
    /**
     * The default is joined from two literals when the class loads, which leaves three spaces
     * after Cliquez. A value found under CLICK_FLECHE_AGAUCHE replaces the whole joined text,
     * spacing included.
     */
    public static String arrowTopLeftHint =
            "Cliquez  " +
                    " sur la flèche en haut à gauche pour afficher toutes les radios de l’application ";
    /**
     * endLabel resolves under FIN. The finish hint further down resolves under
     * CLICK_FIN_TERMINER_INSTALATION, so translating one does not change the other.
     */
    public static String endLabel = "Fin";
    public static String optionsTitle = "Options";
    /**
     * This single long option hint resolves under CLICK_PLUS_ADROITE. The replacement text is used
     * exactly as stored in the table.
     */
    public static String plusTopRightOptionsHint =
            "Cliquez  sur le bouton plus (+) en haut à droite pour afficher les options de l'application : lancer/arrêter l'enregistrement d'une radio , afficher la liste des enregistrements ,editer les favoris , partager/noter l'application ";
    /**
     * The default is joined from two literals at class load, but it is translated as a single
     * value under MERCI_DE_CHOISIR_APPLICATION.
     */
    public static String thanksForChoosingAppMessage =
            "Merci d'avoir choisi cette application pour écouter  et enregistrer vos radios préférées," +
                    " Cliquez sur Suivant pour commencer la configuration des favoris  ";
    /**
     * Unlike its neighbours, this default reads as an identifier rather than display text.
     * loadStrings still resolves it under is_STEP_VIEWER_ALREADY_SHOWN, so a table that defines
     * that key changes this value for the selected language.
     */
    public static String stepViewerShownFlagKey = "isStepViewerAlreadyShown";
    public static String longClickEditFavoritesHint =
            "Utiliser Long click pour modifier les favoris";
    /**
     * Resolves under CINQ_SECONDE_EGALE_5ETOILES; the rating prompt below uses AIMER_LAPPLICATION,
     * and the two buttons use PLUS_TARD and MAINTENANT.
     */
    public static String fiveSecondsFiveStarsHint = "5 secondes = 5 étoiles";
    public static String rateAppPromptMessage =
            "Si vous aimez cette application, prenez le temps de nous donner 5 étoiles";
    public static String laterButton = "Plus tard";
    public static String nowButton = "Maintenant";
    /**
     * The default begins with a space. The value resolved under RADIO_NEST_PAS_DISPONIBLE replaces
     * it as stored, so any leading space has to be part of the translated value.
     */
    public static String radioUnavailableMessage =
            " n'est pas disponible pour le moment  veuillez réessayer plus tard";
    /**
     * Resolves under CLICK_ETAPE_SUIVANTE, a key whose name carries no step number, unlike the
     * SUIVANT_n_11 keys of the step labels.
     */
    public static String clickNextStep8Hint =
            "Cliquez sur le bouton suivant 8/9 pour passer à l'étape suivante";
    public static String shareViaTitle = "Partager via";
    public static String finishSetupHint =
            "Cliquez sur Fin  pour terminer la configuration ";
    /**
     * The connection texts resolve under PAS_CONNEXION, VERIFIER_CONNEXION, QUITER, REESSAYER and
     * CONNEXION_ETABLIE, in that field order.
     */
    public static String noInternetTitle = "Pas de connexion internet";
    public static String checkConnectionRetryHint =
            "Veuillez vérifier votre connexion et cliquez sur Réessayer";
    public static String quitLabel = "Quiter";
    public static String retryLabel = "Réessayer";
    public static String connectionEstablishedTitle = "Connexion établie";
    /**
     * recordingListTitle resolves under LIST_ENREGISTREMENT and the delete confirmation below
     * under CONFIRMER_SUPPRESSION.
     */
    public static String recordingListTitle = "Liste des enregistrements";
    /**
     * deleteTitle and deleteAlarmTitle share the French default but resolve from different keys,
     * SUPRRESSION and SUPPRISSION. A table must define both spellings exactly for both titles to
     * change.
     */
    public static String deleteTitle = "Suppression";
    public static String confirmDeleteRecordingMessage =
            "Voulez vous vraiment supprimer l'enregistrement";
    /**
     * cancelLabel (key ANNULER) and cancelActionLabel (key CANCEL) hold the same French text but
     * are translated independently.
     */
    public static String cancelLabel = "Annuler";
    public static String deleteLabel = "Supprimer";
    /**
     * dateLeadingWord keeps a trailing space and timeConnectorWord a space on each side. Their
     * keys are LE and A, and a replacement is used exactly as given, so any spacing must be part
     * of the translated value.
     */
    public static String dateLeadingWord = "Le ";
    public static String timeConnectorWord = " à ";
    /**
     * Neither method in this class reads or writes these three int fields, so they keep these
     * initial values whatever language is chosen.
     */
    public static int tenValue = 10;
    public static int elevenValue = 11;
    public static int twelveValue = 12;
    public static String alarmRadioTitle = "Alarme Radio";
    /**
     * activateLabel resolves under VALIDER. activateAlarmLabel, which has the same French text,
     * uses ACTIVER, and validateLabel uses VALIDER_LANGUE; check these pairings when editing a
     * translation file.
     */
    public static String activateLabel = "Activer";
    /**
     * The seven weekday labels resolve under the French day names in capitals, LUNDI through
     * DIMANCHE.
     */
    public static String mondayLabel = "Lundi";
    public static String tuesdayLabel = "Mardi";
    public static String wednesdayLabel = "Mercredi";
    public static String thursdayLabel = "Jeudi";
    public static String fridayLabel = "Vendredi";
    public static String saturdayLabel = "Samedi";
    public static String sundayLabel = "Dimanche";
    /**
     * These alarm form labels resolve under ACTIVE, NOM_ALARME, REGLE_TEMPS and RAPPEL.
     */
    public static String activeStatusLabel = "Active";
    public static String alarmNameLabel = "Nom de l'alarme";
    public static String setTimeLabel = "Régler le temps";
    public static String reminderLabel = "Rappel";
    /**
     * sleepTimerTitle resolves under MINUTEUR_ARRET. The description below is joined from two
     * literals and resolves under ARRET_AUTOMATIQUE as one value.
     */
    public static String sleepTimerTitle = "Sleep Timer";
    public static String sleepTimerDescription =
            "Si vous avez du mal à vous endormir, ce Timer permet d’arrêter l'application après une période déterminée. " +
                    "Cette fonctionalité vous propose donc de vous accompagner vers vos rêves avec votre radio préférée.";
    /**
     * startLabel resolves under START, while the start/stop recording option below uses
     * LANCER_ARRETER_ENREGISTREMENT.
     */
    public static String startLabel = "Démarrer";
    public static String cancelActionLabel = "Annuler";
    /**
     * The default ends with a space and resolves under ARRET_AUTOMATIQUE_PROGRAME; as with every
     * field, the translated value is taken verbatim.
     */
    public static String sleepTimerNamePrefix = "Sleep Timer ";
    /**
     * The default holds one %s placeholder in java.util.Formatter syntax. The value resolved under
     * APPLICATION_SERA_ARRETER replaces the whole pattern, so the result has a placeholder only if
     * the translated value contains one.
     */
    public static String autoStopAtFormat = "Arrêt automatique à %s";
    /**
     * The option-list labels resolve under FERMER_LIST_OPTION, LANCER_ARRETER_ENREGISTREMENT and
     * AFFICHER_LIST_ENREGISTREMENT.
     */
    public static String closeOptionsListLabel = "Fermer la liste des options ";
    public static String startStopRecordingLabel = "Lancer/Arrêter  l'enregistrement ";
    public static String showRecordingsListLabel = "Afficher la liste des enregistrements";
    /**
     * sleepTimerOptionLabel resolves under TIMER, while timerTab uses TAB_TIMER, so the option
     * text and the tab text are translated separately.
     */
    public static String sleepTimerOptionLabel = "Sleep Timer (Éteindre automatiquement l'application)";
    /**
     * alarmRadioOptionLabel resolves under ALARME_RADIO and alarmRadioTitlePrefix under
     * ALARME_RADIO_TITLE. Both are distinct from ALARME, which feeds alarmRadioTitle.
     */
    public static String alarmRadioOptionLabel = "Alarme Radio (Démarrer automatiquement l'application)";
    public static String alarmRadioTitlePrefix = "Alarme Radio ";
    /**
     * These resolve under PARTAGER_APPLICATION, NOTER_APPLICATION and HELP; the help label's
     * default is English text even in the French set.
     */
    public static String shareAppLabel = "Partager l'application";
    public static String rateAppLabel = "Noter l'application";
    public static String helpLabel = "Help";
    /**
     * addAlarmLabel resolves under AJOUTER_ALARM, and the alarm delete confirmation under
     * VOULEZ_VOUS_SUPPRIMER_ALARME.
     */
    public static String addAlarmLabel = "Ajouter une alarme";
    public static String activateAlarmLabel = "Activer";
    public static String confirmDeleteAlarmMessage =
            "Voulez vous vraiment supprimer cette alarme";
    public static String deleteAlarmTitle = "Suppression";
    /**
     * everyDayLabel resolves under TOUS_JOURS.
     */
    public static String everyDayLabel = "Tous les jours";
    /**
     * recordingTitle resolves under RECORD_IMPOSSIBLE_MESSAGE and recordingUnavailableDetail under
     * RECORD_IMPOSSIBLE_MESSAGE_DETAIL. The detail default ends with a newline.
     */
    public static String recordingTitle = "Enregistrement";
    public static String recordingUnavailableDetail =
            "la fonction d'enregistrement n'est pas disponible pour les radios suivantes :\n";
    /**
     * renameRecordingLabel resolves under RENOMER_ENREGISTREMENT, and chatLoginPrompt below under
     * CHAT_MESSAGE.
     */
    public static String renameRecordingLabel = "Renommer l'enregistrement";
    public static String chatLoginPrompt =
            "Pour commencer le chat il faut  définir un login et un mot de passe";
    /**
     * The sign-in labels resolve under SE_CONNECTER, SINSCRIRE, MOT_DE_PASSE, LOGIN (for
     * usernameLabel), REQUIRED and ALPHA_NUMERIC.
     */
    public static String logInLabel = "Se connecter";
    public static String signUpLabel = "S'inscrire";
    public static String passwordLabel = "Mot de passe";
    public static String usernameLabel = "Nom d'utilisateur";
    public static String requiredLabel = "Obligatoire";
    public static String alphanumericLoginHint =
            "Le login ne peut contenir que des lettres et des chiffres ";
    /**
     * The 6 and 15 appear only inside the text, and nothing in this class checks a password
     * length. This field is the last one resolved in loadStrings, under MOT_DE_PASSE_CARACTERE.
     */
    public static String passwordLengthHint =
            "Votre mot de passe doit être compris entre 6 et 15 caractères ";
    /**
     * pseudoLabel and logOutLabel are not assigned in loadStrings, so they keep the French text
     * whatever AppConfig.language holds.
     */
    public static String pseudoLabel = "Pseudo ";
    public static String logOutLabel = "se déconnecter ";
    /**
     * The default is joined from two literals and contains blank-line and trailing newline breaks.
     * It resolves under CHAT_CONDITION, and the replacement keeps only the line breaks the table
     * value itself carries.
     */
    public static String chatTermsText =
            "1- je m'engage à ne pas envoyé  de message ou information  à caractère injurieux , menaçant, diffamatoire, raciste  ou portant atteinte à l'honneur ou à la réputation  d'une autre personne ou à un groupe de personne , soit encore incitant à ne pas respecter la législation en vigueur . " +
                    " \n\n 2- En cas de non respect de ces condition  votre compte sera suspendu sans préavis \n";
    /**
     * chatAuthTitle resolves under CHAT_RADIO_AUTHENTIFICATION and chatConditionsTitle under
     * CHAT_RADIO_CONDITION. The accept and refuse labels use CONDITION_ACCEPTER and
     * CONDITION_REFUSER.
     */
    public static String chatAuthTitle = "Chat Radio (Authentification) ";
    public static String chatConditionsTitle = "Chat Radio (Conditions) ";
    public static String acceptLabel = "Accepter ";
    public static String refuseLabel = "Refuser ";
    /**
     * usernameExistsMessage resolves under LOGIN_INCORRECT, and wrongCredentialsMessage under
     * LOGIN_OU_PASSE_INCORRECT.
     */
    public static String usernameExistsMessage =
            "Ce nom d'utilisateur existe déjà pour un utilisateur  ";
    public static String wrongCredentialsMessage = "nom d'utilisateur ou mot de passe incorrect  ";
    /**
     * The update texts resolve under NEW_VERSION and NEW_VERSION_DETAIL.
     */
    public static String updateTitle = "MISE A JOUR ";
    public static String updateDetailMessage = "Voulez-vous installer la dernière mise à jour de l'application   ";
    /**
     * The chat availability pairs resolve under CHAT_DISABLED_TITLE/CHAT_DISABLED_DETAIL and
     * CHAT_ENABLED_TITLE/CHAT_ENABLED_DETAIL.
     */
    public static String chatUnavailableTitle = "Chat indisponible ";
    public static String chatUnavailableDetail =
            "le chat n'est pas disponible pour le moment veuillez réessayer ultérieurement ";
    public static String chatAvailableTitle = "Chat disponible ";
    public static String chatAvailableDetail = "le chat est maintenant disponible  ";
    /**
     * The report and delete texts for chat messages resolve under SIGNALER_CE_MESSAGE,
     * SIGNALER_CE_MESSAGE_DETAIL, SIGNALER, SUPPRIMER_CE_MESSAGE and SUPPRIMER_CE_MESSAGE_DETAIL.
     */
    public static String reportMessageLabel = "Signaler ce message ";
    public static String reportMessageDetail =
            "Ce message contient des mots à caractère injurieux , menaçant, diffamatoire ou raciste ";
    public static String reportLabel = "Signaler ";
    public static String deleteMessageLabel = "Supprimer ce message ";
    public static String deleteMessageConfirm = "Voulez vous vraiment supprimer ce message ";
    /**
     * reportThanksMessage resolves under SIGNALER_CE_MESSAGE_DETAIL2. operationSuccessMessage
     * resolves under SUPPRIMER_CE_MESSAGE_DETAIL2, a key named after message deletion rather than
     * after the field.
     */
    public static String reportThanksMessage =
            "Merci d'avoir pris le temps pour signaler ce message " +
                    " , votre demande sera prise en compte dans les meilleurs délais possibles ";
    public static String operationSuccessMessage =
            "Opération effectué avec succès ";
    /**
     * These resolve under ARRETER_ENREGISTREMENT, ARRETER_ALARME and CONTINUER_ECOUTER_RADIO; the
     * last feeds showRadiosLabel.
     */
    public static String stopRecordingLabel = "Stop recording ";
    public static String stopAlarmLabel = "Arreter l'alarme ";
    public static String showRadiosLabel = "Afficher les radios ";
    /**
     * radioNameLabel resolves under RADIO_NAME. radiosTabLabel (key RADIO) and radiosTab (key
     * TAB_RADIO) share the French text but are translated independently.
     */
    public static String radioNameLabel = "Radio Name";
    public static String radiosTabLabel = "Radios";
    /**
     * The language-selection texts resolve under LANGUE_PAR_DEFAUT_DETAIL and VALIDER_LANGUE, and
     * settingsTitle under PARAMETRAGE.
     */
    public static String defaultLanguageDetail =
            "Merci de sélectionner la langue par défaut de l'application";
    public static String validateLabel = "Valider";
    public static String settingsTitle = "Paramétrage";
    /**
     * minuteUnit and hourUnit resolve under MINUTE and HEURE. The replacement value is used as
     * given, whatever its length.
     */
    public static String minuteUnit = "m";
    public static String hourUnit = "h";
    /**
     * The five tab labels resolve under TAB_CHAT, TAB_RECORD, TAB_RADIO, TAB_ALARM and TAB_TIMER.
     */
    public static String chatTab = "Chat";
    public static String recordTab = "Enregistrement";
    public static String radiosTab = "Radios";
    public static String alarmTab = "Alarme";
    public static String timerTab = "Timer";
    /**
     * These resolve under OK, PRIVACY_P, MESSAGE_QUITER_APP and REDUIRE.
     */
    public static String okLabel = "ok";
    public static String privacyPolicyLabel = "Règles de confidentialité";
    public static String quitAppMessage = "Voulez vous  quitter l'application ou passer en arrière-Plan";
    public static String minimizeLabel = "Réduire";

    /**
     * ********************** Methodes **********************
     */
    public static String resolveString(String key, String defaultValue, Properties frTraduction,
                                       Properties enTraduction, Properties arTraduction) {
        // Starting from the caller's default means every path that finds nothing returns
        // defaultValue unchanged, including an unknown language code. A key present with an empty
        // value still counts as found, since only null triggers the fallback.
        String resolved = defaultValue;
        // AppConfig.language is read on every call, so it must be set before loadStrings runs.
        // Codes 1, 2 and 3 select frTraduction, enTraduction and arTraduction. Only the selected
        // table is dereferenced, so the other two may be null, but the selected one must not be or
        // getProperty throws NullPointerException.
        switch (AppConfig.language) {
            case 1:
                // getProperty is called twice, once to test for null and once to take the value,
                // and it also searches the table's defaults list if one was set. Example: with
                // language 2 and enTraduction holding FIN=End, resolveString("FIN", "Fin", ...)
                // returns End; if FIN is absent, it returns Fin.
                if (frTraduction.getProperty(key) != null) {
                    resolved = frTraduction.getProperty(key);
                }
                break;
            case 2:
                if (enTraduction.getProperty(key) != null) {
                    resolved = enTraduction.getProperty(key);
                }
                break;
            case 3:
                if (arTraduction.getProperty(key) != null) {
                    resolved = arTraduction.getProperty(key);
                }
                break;
            // Code 0, negative codes and anything above 3 land here; with language 4, for example,
            // every key yields its defaultValue.
            default:
                // keep the default value
                break;
        }
        return resolved;
    }

    /**
     * Each field is reassigned from itself, with its current value as the fallback. From the
     * French defaults, a call with language 2 turns favoritesTitle into the entry for FAVORIS. A
     * later call with language 3 and no FAVORIS in arTraduction then keeps that language-2 text
     * rather than returning to Favoris. The assignments are independent, so their order does not
     * affect the result.
     */
    public static void loadStrings(Properties frTraduction, Properties enTraduction, Properties arTraduction) {
        defaultRadioTitle = resolveString("RADIO_PAR_DEFAULT", defaultRadioTitle, frTraduction, enTraduction, arTraduction);
        selectDefaultRadioPrompt = resolveString("SELECTIONNER_RADIO_PAR_DEFAUT", selectDefaultRadioPrompt, frTraduction, enTraduction, arTraduction);
        selectPreferredRadioPrompt = resolveString("SELECTIONNER_RADIO_PREFERE", selectPreferredRadioPrompt, frTraduction, enTraduction, arTraduction);
        nextStep1Label = resolveString("SUIVANT_1_11", nextStep1Label, frTraduction, enTraduction, arTraduction);
        nextStep2Label = resolveString("SUIVANT_2_11", nextStep2Label, frTraduction, enTraduction, arTraduction);
        nextStep3Label = resolveString("SUIVANT_3_11", nextStep3Label, frTraduction, enTraduction, arTraduction);
        nextStep4Label = resolveString("SUIVANT_4_11", nextStep4Label, frTraduction, enTraduction, arTraduction);
        nextStep5Label = resolveString("SUIVANT_5_11", nextStep5Label, frTraduction, enTraduction, arTraduction);
        nextStep6Label = resolveString("SUIVANT_6_11", nextStep6Label, frTraduction, enTraduction, arTraduction);
        nextStep7Label = resolveString("SUIVANT_7_11", nextStep7Label, frTraduction, enTraduction, arTraduction);
        nextStep8Label = resolveString("SUIVANT_8_11", nextStep8Label, frTraduction, enTraduction, arTraduction);
        nextStep9Label = resolveString("SUIVANT_9_11", nextStep9Label, frTraduction, enTraduction, arTraduction);
        nextStep10Label = resolveString("SUIVANT_10_11", nextStep10Label, frTraduction, enTraduction, arTraduction);
        nextStep11Label = resolveString("SUIVANT_11_11", nextStep11Label, frTraduction, enTraduction, arTraduction);
        plusButtonDefaultRadioHint = resolveString("CLICK_BUTTON_PLUS_RADIO_PAR_DEFAULT", plusButtonDefaultRadioHint, frTraduction, enTraduction, arTraduction);
        plusButtonPreferredRadio1Hint = resolveString("CLICK_BUTTON_PLUS_RADIO_PREFERE_N1", plusButtonPreferredRadio1Hint, frTraduction, enTraduction, arTraduction);
        plusButtonPreferredRadio2Hint = resolveString("CLICK_BUTTON_PLUS_RADIO_PREFERE_N2", plusButtonPreferredRadio2Hint, frTraduction, enTraduction, arTraduction);
        plusButtonPreferredRadio3Hint = resolveString("CLICK_BUTTON_PLUS_RADIO_PREFERE_N3", plusButtonPreferredRadio3Hint, frTraduction, enTraduction, arTraduction);
        plusButtonPreferredRadio4Hint = resolveString("CLICK_BUTTON_PLUS_RADIO_PREFERE_N4", plusButtonPreferredRadio4Hint, frTraduction, enTraduction, arTraduction);
        favoritesTitle = resolveString("FAVORIS", favoritesTitle, frTraduction, enTraduction, arTraduction);
        favorites1Title = resolveString("FAVORIS_N1", favorites1Title, frTraduction, enTraduction, arTraduction);
        favorites2Title = resolveString("FAVORIS_N2", favorites2Title, frTraduction, enTraduction, arTraduction);
        favorites3Title = resolveString("FAVORIS_N3", favorites3Title, frTraduction, enTraduction, arTraduction);
        favorites4Title = resolveString("FAVORIS_N4", favorites4Title, frTraduction, enTraduction, arTraduction);
        favorites5Title = resolveString("FAVORIS_N5", favorites5Title, frTraduction, enTraduction, arTraduction);
        favorites6Title = resolveString("FAVORIS_N6", favorites6Title, frTraduction, enTraduction, arTraduction);
        favorites7Title = resolveString("FAVORIS_N7", favorites7Title, frTraduction, enTraduction, arTraduction);
        favorites8Title = resolveString("FAVORIS_N8", favorites8Title, frTraduction, enTraduction, arTraduction);
        allRadiosTitle = resolveString("TOUTES_RADIO", allRadiosTitle, frTraduction, enTraduction, arTraduction);
        arrowTopLeftHint = resolveString("CLICK_FLECHE_AGAUCHE", arrowTopLeftHint, frTraduction, enTraduction, arTraduction);
        endLabel = resolveString("FIN", endLabel, frTraduction, enTraduction, arTraduction);
        optionsTitle = resolveString("OPTIONS", optionsTitle, frTraduction, enTraduction, arTraduction);
        plusTopRightOptionsHint = resolveString("CLICK_PLUS_ADROITE", plusTopRightOptionsHint, frTraduction, enTraduction, arTraduction);
        thanksForChoosingAppMessage = resolveString("MERCI_DE_CHOISIR_APPLICATION", thanksForChoosingAppMessage, frTraduction, enTraduction, arTraduction);
        stepViewerShownFlagKey = resolveString("is_STEP_VIEWER_ALREADY_SHOWN", stepViewerShownFlagKey, frTraduction, enTraduction, arTraduction);
        longClickEditFavoritesHint = resolveString("LONG_CLICK_CHANGE_FAVORITE", longClickEditFavoritesHint, frTraduction, enTraduction, arTraduction);
        fiveSecondsFiveStarsHint = resolveString("CINQ_SECONDE_EGALE_5ETOILES", fiveSecondsFiveStarsHint, frTraduction, enTraduction, arTraduction);
        rateAppPromptMessage = resolveString("AIMER_LAPPLICATION", rateAppPromptMessage, frTraduction, enTraduction, arTraduction);
        laterButton = resolveString("PLUS_TARD", laterButton, frTraduction, enTraduction, arTraduction);
        nowButton = resolveString("MAINTENANT", nowButton, frTraduction, enTraduction, arTraduction);
        radioUnavailableMessage = resolveString("RADIO_NEST_PAS_DISPONIBLE", radioUnavailableMessage, frTraduction, enTraduction, arTraduction);
        clickNextStep8Hint = resolveString("CLICK_ETAPE_SUIVANTE", clickNextStep8Hint, frTraduction, enTraduction, arTraduction);
        shareViaTitle = resolveString("PARTAGER_VIA", shareViaTitle, frTraduction, enTraduction, arTraduction);
        finishSetupHint = resolveString("CLICK_FIN_TERMINER_INSTALATION", finishSetupHint, frTraduction, enTraduction, arTraduction);
        noInternetTitle = resolveString("PAS_CONNEXION", noInternetTitle, frTraduction, enTraduction, arTraduction);
        checkConnectionRetryHint = resolveString("VERIFIER_CONNEXION", checkConnectionRetryHint, frTraduction, enTraduction, arTraduction);
        quitLabel = resolveString("QUITER", quitLabel, frTraduction, enTraduction, arTraduction);
        retryLabel = resolveString("REESSAYER", retryLabel, frTraduction, enTraduction, arTraduction);
        connectionEstablishedTitle = resolveString("CONNEXION_ETABLIE", connectionEstablishedTitle, frTraduction, enTraduction, arTraduction);
        recordingListTitle = resolveString("LIST_ENREGISTREMENT", recordingListTitle, frTraduction, enTraduction, arTraduction);
        deleteTitle = resolveString("SUPRRESSION", deleteTitle, frTraduction, enTraduction, arTraduction);
        confirmDeleteRecordingMessage = resolveString("CONFIRMER_SUPPRESSION", confirmDeleteRecordingMessage, frTraduction, enTraduction, arTraduction);
        cancelLabel = resolveString("ANNULER", cancelLabel, frTraduction, enTraduction, arTraduction);
        deleteLabel = resolveString("SUPPRIMER", deleteLabel, frTraduction, enTraduction, arTraduction);
        dateLeadingWord = resolveString("LE", dateLeadingWord, frTraduction, enTraduction, arTraduction);
        timeConnectorWord = resolveString("A", timeConnectorWord, frTraduction, enTraduction, arTraduction);
        alarmRadioTitle = resolveString("ALARME", alarmRadioTitle, frTraduction, enTraduction, arTraduction);
        activateLabel = resolveString("VALIDER", activateLabel, frTraduction, enTraduction, arTraduction);
        mondayLabel = resolveString("LUNDI", mondayLabel, frTraduction, enTraduction, arTraduction);
        tuesdayLabel = resolveString("MARDI", tuesdayLabel, frTraduction, enTraduction, arTraduction);
        wednesdayLabel = resolveString("MERCREDI", wednesdayLabel, frTraduction, enTraduction, arTraduction);
        thursdayLabel = resolveString("JEUDI", thursdayLabel, frTraduction, enTraduction, arTraduction);
        fridayLabel = resolveString("VENDREDI", fridayLabel, frTraduction, enTraduction, arTraduction);
        saturdayLabel = resolveString("SAMEDI", saturdayLabel, frTraduction, enTraduction, arTraduction);
        sundayLabel = resolveString("DIMANCHE", sundayLabel, frTraduction, enTraduction, arTraduction);
        activeStatusLabel = resolveString("ACTIVE", activeStatusLabel, frTraduction, enTraduction, arTraduction);
        alarmNameLabel = resolveString("NOM_ALARME", alarmNameLabel, frTraduction, enTraduction, arTraduction);
        setTimeLabel = resolveString("REGLE_TEMPS", setTimeLabel, frTraduction, enTraduction, arTraduction);
        reminderLabel = resolveString("RAPPEL", reminderLabel, frTraduction, enTraduction, arTraduction);
        sleepTimerTitle = resolveString("MINUTEUR_ARRET", sleepTimerTitle, frTraduction, enTraduction, arTraduction);
        sleepTimerDescription = resolveString("ARRET_AUTOMATIQUE", sleepTimerDescription, frTraduction, enTraduction, arTraduction);
        startLabel = resolveString("START", startLabel, frTraduction, enTraduction, arTraduction);
        cancelActionLabel = resolveString("CANCEL", cancelActionLabel, frTraduction, enTraduction, arTraduction);
        sleepTimerNamePrefix = resolveString("ARRET_AUTOMATIQUE_PROGRAME", sleepTimerNamePrefix, frTraduction, enTraduction, arTraduction);
        autoStopAtFormat = resolveString("APPLICATION_SERA_ARRETER", autoStopAtFormat, frTraduction, enTraduction, arTraduction);
        closeOptionsListLabel = resolveString("FERMER_LIST_OPTION", closeOptionsListLabel, frTraduction, enTraduction, arTraduction);
        startStopRecordingLabel = resolveString("LANCER_ARRETER_ENREGISTREMENT", startStopRecordingLabel, frTraduction, enTraduction, arTraduction);
        showRecordingsListLabel = resolveString("AFFICHER_LIST_ENREGISTREMENT", showRecordingsListLabel, frTraduction, enTraduction, arTraduction);
        sleepTimerOptionLabel = resolveString("TIMER", sleepTimerOptionLabel, frTraduction, enTraduction, arTraduction);
        alarmRadioOptionLabel = resolveString("ALARME_RADIO", alarmRadioOptionLabel, frTraduction, enTraduction, arTraduction);
        alarmRadioTitlePrefix = resolveString("ALARME_RADIO_TITLE", alarmRadioTitlePrefix, frTraduction, enTraduction, arTraduction);
        shareAppLabel = resolveString("PARTAGER_APPLICATION", shareAppLabel, frTraduction, enTraduction, arTraduction);
        rateAppLabel = resolveString("NOTER_APPLICATION", rateAppLabel, frTraduction, enTraduction, arTraduction);
        helpLabel = resolveString("HELP", helpLabel, frTraduction, enTraduction, arTraduction);
        addAlarmLabel = resolveString("AJOUTER_ALARM", addAlarmLabel, frTraduction, enTraduction, arTraduction);
        activateAlarmLabel = resolveString("ACTIVER", activateAlarmLabel, frTraduction, enTraduction, arTraduction);
        confirmDeleteAlarmMessage = resolveString("VOULEZ_VOUS_SUPPRIMER_ALARME", confirmDeleteAlarmMessage, frTraduction, enTraduction, arTraduction);
        deleteAlarmTitle = resolveString("SUPPRISSION", deleteAlarmTitle, frTraduction, enTraduction, arTraduction);
        everyDayLabel = resolveString("TOUS_JOURS", everyDayLabel, frTraduction, enTraduction, arTraduction);
        recordingTitle = resolveString("RECORD_IMPOSSIBLE_MESSAGE", recordingTitle, frTraduction, enTraduction, arTraduction);
        recordingUnavailableDetail = resolveString("RECORD_IMPOSSIBLE_MESSAGE_DETAIL", recordingUnavailableDetail, frTraduction, enTraduction, arTraduction);
        renameRecordingLabel = resolveString("RENOMER_ENREGISTREMENT", renameRecordingLabel, frTraduction, enTraduction, arTraduction);
        chatLoginPrompt = resolveString("CHAT_MESSAGE", chatLoginPrompt, frTraduction, enTraduction, arTraduction);
        logInLabel = resolveString("SE_CONNECTER", logInLabel, frTraduction, enTraduction, arTraduction);
        signUpLabel = resolveString("SINSCRIRE", signUpLabel, frTraduction, enTraduction, arTraduction);
        usernameLabel = resolveString("LOGIN", usernameLabel, frTraduction, enTraduction, arTraduction);
        passwordLabel = resolveString("MOT_DE_PASSE", passwordLabel, frTraduction, enTraduction, arTraduction);
        requiredLabel = resolveString("REQUIRED", requiredLabel, frTraduction, enTraduction, arTraduction);
        alphanumericLoginHint = resolveString("ALPHA_NUMERIC", alphanumericLoginHint, frTraduction, enTraduction, arTraduction);
        chatTermsText = resolveString("CHAT_CONDITION", chatTermsText, frTraduction, enTraduction, arTraduction);
        chatConditionsTitle = resolveString("CHAT_RADIO_CONDITION", chatConditionsTitle, frTraduction, enTraduction, arTraduction);
        chatAuthTitle = resolveString("CHAT_RADIO_AUTHENTIFICATION", chatAuthTitle, frTraduction, enTraduction, arTraduction);
        acceptLabel = resolveString("CONDITION_ACCEPTER", acceptLabel, frTraduction, enTraduction, arTraduction);
        refuseLabel = resolveString("CONDITION_REFUSER", refuseLabel, frTraduction, enTraduction, arTraduction);
        usernameExistsMessage = resolveString("LOGIN_INCORRECT", usernameExistsMessage, frTraduction, enTraduction, arTraduction);
        wrongCredentialsMessage = resolveString("LOGIN_OU_PASSE_INCORRECT", wrongCredentialsMessage, frTraduction, enTraduction, arTraduction);
        updateTitle = resolveString("NEW_VERSION", updateTitle, frTraduction, enTraduction, arTraduction);
        updateDetailMessage = resolveString("NEW_VERSION_DETAIL", updateDetailMessage, frTraduction, enTraduction, arTraduction);
        chatUnavailableTitle = resolveString("CHAT_DISABLED_TITLE", chatUnavailableTitle, frTraduction, enTraduction, arTraduction);
        chatUnavailableDetail = resolveString("CHAT_DISABLED_DETAIL", chatUnavailableDetail, frTraduction, enTraduction, arTraduction);
        chatAvailableTitle = resolveString("CHAT_ENABLED_TITLE", chatAvailableTitle, frTraduction, enTraduction, arTraduction);
        chatAvailableDetail = resolveString("CHAT_ENABLED_DETAIL", chatAvailableDetail, frTraduction, enTraduction, arTraduction);
        reportMessageLabel = resolveString("SIGNALER_CE_MESSAGE", reportMessageLabel, frTraduction, enTraduction, arTraduction);
        reportMessageDetail = resolveString("SIGNALER_CE_MESSAGE_DETAIL", reportMessageDetail, frTraduction, enTraduction, arTraduction);
        reportLabel = resolveString("SIGNALER", reportLabel, frTraduction, enTraduction, arTraduction);
        deleteMessageLabel = resolveString("SUPPRIMER_CE_MESSAGE", deleteMessageLabel, frTraduction, enTraduction, arTraduction);
        deleteMessageConfirm = resolveString("SUPPRIMER_CE_MESSAGE_DETAIL", deleteMessageConfirm, frTraduction, enTraduction, arTraduction);
        reportThanksMessage = resolveString("SIGNALER_CE_MESSAGE_DETAIL2", reportThanksMessage, frTraduction, enTraduction, arTraduction);
        operationSuccessMessage = resolveString("SUPPRIMER_CE_MESSAGE_DETAIL2", operationSuccessMessage, frTraduction, enTraduction, arTraduction);
        stopRecordingLabel = resolveString("ARRETER_ENREGISTREMENT", stopRecordingLabel, frTraduction, enTraduction, arTraduction);
        stopAlarmLabel = resolveString("ARRETER_ALARME", stopAlarmLabel, frTraduction, enTraduction, arTraduction);
        showRadiosLabel = resolveString("CONTINUER_ECOUTER_RADIO", showRadiosLabel, frTraduction, enTraduction, arTraduction);
        radioNameLabel = resolveString("RADIO_NAME", radioNameLabel, frTraduction, enTraduction, arTraduction);
        radiosTabLabel = resolveString("RADIO", radiosTabLabel, frTraduction, enTraduction, arTraduction);
        defaultLanguageDetail = resolveString("LANGUE_PAR_DEFAUT_DETAIL", defaultLanguageDetail, frTraduction, enTraduction, arTraduction);
        validateLabel = resolveString("VALIDER_LANGUE", validateLabel, frTraduction, enTraduction, arTraduction);
        settingsTitle = resolveString("PARAMETRAGE", settingsTitle, frTraduction, enTraduction, arTraduction);
        minuteUnit = resolveString("MINUTE", minuteUnit, frTraduction, enTraduction, arTraduction);
        hourUnit = resolveString("HEURE", hourUnit, frTraduction, enTraduction, arTraduction);
        chatTab = resolveString("TAB_CHAT", chatTab, frTraduction, enTraduction, arTraduction);
        recordTab = resolveString("TAB_RECORD", recordTab, frTraduction, enTraduction, arTraduction);
        radiosTab = resolveString("TAB_RADIO", radiosTab, frTraduction, enTraduction, arTraduction);
        alarmTab = resolveString("TAB_ALARM", alarmTab, frTraduction, enTraduction, arTraduction);
        timerTab = resolveString("TAB_TIMER", timerTab, frTraduction, enTraduction, arTraduction);
        privacyPolicyLabel = resolveString("PRIVACY_P", privacyPolicyLabel, frTraduction, enTraduction, arTraduction);
        okLabel = resolveString("OK", okLabel, frTraduction, enTraduction, arTraduction);
        quitAppMessage = resolveString("MESSAGE_QUITER_APP", quitAppMessage, frTraduction, enTraduction, arTraduction);
        minimizeLabel = resolveString("REDUIRE", minimizeLabel, frTraduction, enTraduction, arTraduction);
        passwordLengthHint = resolveString("MOT_DE_PASSE_CARACTERE", passwordLengthHint, frTraduction, enTraduction, arTraduction);
    }
}
