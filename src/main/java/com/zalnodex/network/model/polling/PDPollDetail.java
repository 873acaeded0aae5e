/*
 * Models a poll-detail response as a tree of mutable holders. The outer object owns one
 * PdResponse, whose Demands hold an array of Demand; each Demand carries a Poll, whose Answers
 * hold an array of Answer. All nested types are non-static inner classes, so each instance is tied
 * to an enclosing PDPollDetail, and code outside this class must create them with expressions such
 * as outer.new Poll(). Only getPdResponse and Demand.getPoll create an empty child on first read;
 * every other getter returns null until its setter is called. An Answer can also hold a
 * PDPollResults.Answer, so one object carries both the answer's text and its counts.
 */
package com.zalnodex.network.model.polling;

public class PDPollDetail
{
    /**
     * Stays null until it is set or first read through getPdResponse.
     */
    private PdResponse pdResponse;

    /**
     * Never returns null, because an empty PdResponse is created and stored on the first read.
     * That new response has null demands, so getPdResponse().getDemands() can still return null.
     * After setPdResponse(null), the next read stores another fresh empty response rather than
     * returning null.
     */
    public PdResponse getPdResponse() {
		if (pdResponse == null) {
			pdResponse = new PdResponse();
		}
        return pdResponse;
    }

    public void setPdResponse(PdResponse pdResponse) {
        this.pdResponse = pdResponse;
    }

    @Override
    public String toString() {
        // Only the outer field is printed directly; the nested types' own toString methods produce
        // the text inside the brackets.
        return "ClassPojo [pdResponse = " + pdResponse + "]";
    }
    
    
    /**
     * One answer of a poll, holding its text, media fields and a display flag, plus an optional
     * link to the result counts for the same answer.
     */
    public class Answer
    {
        private String id;

        private String text;

        private String imageURL;
        private String mediaCode;

        private String mediaType;
        
        /**
         * Starts false on each new Answer, and within this class only setIsTick changes it.
         */
        private boolean isTick = false;
        
        /**
         * Null until setAnswerResult is called. Its type is an inner class of PDPollResults, so
         * any value stored here was created against some PDPollResults instance.
         */
        private PDPollResults.Answer answerResult;
        
        

        public PDPollResults.Answer getAnswerResult() {
			return answerResult;
		}

		public void setAnswerResult(PDPollResults.Answer answerResult) {
			this.answerResult = answerResult;
		}

		public String getId ()
        {
            return id;
        }

        public void setId (String id)
        {
            this.id = id;
        }

        public String getText ()
        {
            return text;
        }

        public void setText (String text)
        {
            this.text = text;
        }

        public String getMediaCode ()
        {
            return mediaCode;
        }

        public void setMediaCode (String mediaCode)
        {
            this.mediaCode = mediaCode;
        }

        public String getMediaType ()
        {
            return mediaType;
        }

        public void setMediaType (String mediaType)
        {
            this.mediaType = mediaType;
        }
        
        public String getImageURL () {
			return imageURL;
		}

		public void setImageURL (String imageURL) {
			this.imageURL = imageURL;
		}

		public boolean isTick() {
			return isTick;
		}
		
		public void setIsTick(boolean isTick) {
			this.isTick = isTick;
		}

		@Override
        public String toString()
        {
            // Leaves out imageURL, isTick and answerResult, so two answers that differ only in
            // those fields print the same text.
            return "ClassPojo [id = "+id+", text = "+text+", mediaCode = "+mediaCode+", mediaType = "+mediaType+"]";
        }
    }
    
    
    
    
    /**
     * Sits between the outer object and the demand list. The matching PdResponse types in the
     * other polling models have the same four fields, but they are distinct classes and cannot be
     * assigned to one another.
     */
    public class PdResponse
    {
        /**
         * Null until setDemands is called; unlike the outer getPdResponse, getDemands does not
         * create a value when it is missing.
         */
        private Demands demands;

        private String partnerUserID;

        private String userCode;

        private String partnerGUID;

        public Demands getDemands ()
        {
            return demands;
        }

        public void setDemands (Demands demands)
        {
            this.demands = demands;
        }

        public String getPartnerUserID ()
        {
            return partnerUserID;
        }

        public void setPartnerUserID (String partnerUserID)
        {
            this.partnerUserID = partnerUserID;
        }

        public String getUserCode ()
        {
            return userCode;
        }

        public void setUserCode (String userCode)
        {
            this.userCode = userCode;
        }

        public String getPartnerGUID ()
        {
            return partnerGUID;
        }

        public void setPartnerGUID (String partnerGUID)
        {
            this.partnerGUID = partnerGUID;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [demands = "+demands+", partnerUserID = "+partnerUserID+", userCode = "+userCode+", partnerGUID = "+partnerGUID+"]";
        }
    }
    
    public class Answers
    {
        /**
         * Null until set. An empty array and null are both possible, so callers must handle each
         * case.
         */
        private Answer[] answer;

        public Answer[] getAnswer ()
        {
            return answer;
        }

        public void setAnswer (Answer[] answer)
        {
            this.answer = answer;
        }

        @Override
        public String toString()
        {
            // Concatenating an array prints its type and identity hash, not the answers, because
            // Java arrays inherit Object.toString.
            return "ClassPojo [answer = "+answer+"]";
        }
    }
    
    
    
    /**
     * One entry of the demand list, pairing an id with the Poll it carries.
     */
    public class Demand
    {
        private String id;

        private Poll poll;

        public String getId ()
        {
            return id;
        }

        public void setId (String id)
        {
            this.id = id;
        }

        /**
         * Creates and stores an empty Poll on first read, as getPdResponse does at the top level.
         * The new Poll is bound to the same PDPollDetail that encloses this Demand, since
         * inner-class creation inside Demand uses that outer instance. Its answers field is still
         * null, so getPoll().getAnswers() can return null.
         */
        public Poll getPoll () {
			if (poll == null) {
				poll = new Poll();
			}
			return poll;
		}

		public void setPoll (Poll poll) {
			this.poll = poll;
		}

		@Override
        public String toString()
        {
            return "ClassPojo [id = "+id+", poll = "+poll+"]";
        }
    }
    
    public class Demands
    {
        /**
         * Null until set. getDemand returns the stored array itself, so writing into that array
         * changes this object.
         */
        private Demand[] demand;

        public Demand[] getDemand ()
        {
            return demand;
        }

        public void setDemand (Demand[] demand)
        {
            this.demand = demand;
        }

        @Override
        public String toString()
        {
            // As with Answers, the array is printed by identity rather than element by element.
            return "ClassPojo [demand = "+demand+"]";
        }
    }
    
    /**
     * Poll settings and content, with every scalar held as a String exactly as given. Flags such
     * as closePoll, multipleChoice or randomiseAnswers are not parsed here, so callers must
     * convert and compare the text themselves.
     */
    public class Poll
    {
        private String languageID;

        private String closePoll;

        private String closeDate;

        private String choices;

        private String keyword;

        private String otherAnswer;

        /**
         * The only field that is not a String; it stays null until setAnswers is called, with no
         * lazy creation.
         */
        private Answers answers;

        private String packID;

        private String mediaCode;

        private String folderID;

        private String mediaType;

        private String blockRepeatVotersType;

        private String id;

        private String sharing;

        private String parentID;

        private String owner;

        private String randomiseAnswers;

        private String makePublic;

        private String question;

        private String blockExpiration;

        private String resultsType;

        private String comments;

        private String multipleChoice;

        private String styleID;

        public String getLanguageID ()
        {
            return languageID;
        }

        public void setLanguageID (String languageID)
        {
            this.languageID = languageID;
        }

        public String getClosePoll ()
        {
            return closePoll;
        }

        public void setClosePoll (String closePoll)
        {
            this.closePoll = closePoll;
        }

        public String getCloseDate ()
        {
            return closeDate;
        }

        public void setCloseDate (String closeDate)
        {
            this.closeDate = closeDate;
        }

        public String getChoices ()
        {
            return choices;
        }

        public void setChoices (String choices)
        {
            this.choices = choices;
        }

        public String getKeyword ()
        {
            return keyword;
        }

        public void setKeyword (String keyword)
        {
            this.keyword = keyword;
        }

        public String getOtherAnswer ()
        {
            return otherAnswer;
        }

        public void setOtherAnswer (String otherAnswer)
        {
            this.otherAnswer = otherAnswer;
        }

        public Answers getAnswers ()
        {
            return answers;
        }

        public void setAnswers (Answers answers)
        {
            this.answers = answers;
        }

        public String getPackID ()
        {
            return packID;
        }

        public void setPackID (String packID)
        {
            this.packID = packID;
        }

        public String getMediaCode ()
        {
            return mediaCode;
        }

        public void setMediaCode (String mediaCode)
        {
            this.mediaCode = mediaCode;
        }

        public String getFolderID ()
        {
            return folderID;
        }

        public void setFolderID (String folderID)
        {
            this.folderID = folderID;
        }

        public String getMediaType ()
        {
            return mediaType;
        }

        public void setMediaType (String mediaType)
        {
            this.mediaType = mediaType;
        }

        public String getBlockRepeatVotersType ()
        {
            return blockRepeatVotersType;
        }

        public void setBlockRepeatVotersType (String blockRepeatVotersType)
        {
            this.blockRepeatVotersType = blockRepeatVotersType;
        }

        public String getId ()
        {
            return id;
        }

        public void setId (String id)
        {
            this.id = id;
        }

        public String getSharing ()
        {
            return sharing;
        }

        public void setSharing (String sharing)
        {
            this.sharing = sharing;
        }

        public String getParentID ()
        {
            return parentID;
        }

        public void setParentID (String parentID)
        {
            this.parentID = parentID;
        }

        public String getOwner ()
        {
            return owner;
        }

        public void setOwner (String owner)
        {
            this.owner = owner;
        }

        public String getRandomiseAnswers ()
        {
            return randomiseAnswers;
        }

        public void setRandomiseAnswers (String randomiseAnswers)
        {
            this.randomiseAnswers = randomiseAnswers;
        }

        public String getMakePublic ()
        {
            return makePublic;
        }

        public void setMakePublic (String makePublic)
        {
            this.makePublic = makePublic;
        }

        public String getQuestion ()
        {
            return question;
        }

        public void setQuestion (String question)
        {
            this.question = question;
        }

        public String getBlockExpiration ()
        {
            return blockExpiration;
        }

        public void setBlockExpiration (String blockExpiration)
        {
            this.blockExpiration = blockExpiration;
        }

        public String getResultsType ()
        {
            return resultsType;
        }

        public void setResultsType (String resultsType)
        {
            this.resultsType = resultsType;
        }

        public String getComments ()
        {
            return comments;
        }

        public void setComments (String comments)
        {
            this.comments = comments;
        }

        public String getMultipleChoice ()
        {
            return multipleChoice;
        }

        public void setMultipleChoice (String multipleChoice)
        {
            this.multipleChoice = multipleChoice;
        }

        public String getStyleID ()
        {
            return styleID;
        }

        public void setStyleID (String styleID)
        {
            this.styleID = styleID;
        }

        @Override
        public String toString()
        {
            // Prints styleID second, although it is declared last. The answers field goes through
            // Answers.toString, which shows the array's identity rather than each answer.
            return "ClassPojo [languageID = "+languageID+", styleID = "+styleID+", closePoll = "+closePoll+", closeDate = "+closeDate+", choices = "+choices+", keyword = "+keyword+", otherAnswer = "+otherAnswer+", answers = "+answers+", packID = "+packID+", mediaCode = "+mediaCode+", folderID = "+folderID+", mediaType = "+mediaType+", blockRepeatVotersType = "+blockRepeatVotersType+", id = "+id+", sharing = "+sharing+", parentID = "+parentID+", owner = "+owner+", randomiseAnswers = "+randomiseAnswers+", makePublic = "+makePublic+", question = "+question+", blockExpiration = "+blockExpiration+", resultsType = "+resultsType+", comments = "+comments+", multipleChoice = "+multipleChoice+"]";
        }
    }
}
