/*
 * Models a media response with the same outer shape as the poll detail: a PdResponse holding
 * Demands, an array of Demand, each carrying one Media record. Each Media holds an id, name, file
 * extension, size and two image fields, all as strings. Unlike PDPollDetail, getPdResponse creates
 * nothing, so every level returns null until set. All nested types are non-static inner classes
 * that need an enclosing PDPollMedia instance.
 */
package com.zalnodex.network.model.polling;

public class PDPollMedia {
	private PdResponse pdResponse;

	public PdResponse getPdResponse() {
		// Returns null when nothing has been set, so chained calls such as
		// getPdResponse().getDemands() need a null check at this level.
		return pdResponse;
	}

	public void setPdResponse(PdResponse pdResponse) {
		this.pdResponse = pdResponse;
	}

	@Override
	public String toString() {
		return "ClassPojo [pdResponse = " + pdResponse + "]";
	}

	public class Demand {
		private String id;

		/**
		 * Null until setMedia is called. This Demand type belongs to PDPollMedia and is separate
		 * from the Demand types of the other polling models.
		 */
		private Media media;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public Media getMedia() {
			return media;
		}

		public void setMedia(Media media) {
			this.media = media;
		}

		@Override
		public String toString() {
			return "ClassPojo [id = " + id + ", media = " + media + "]";
		}
	}

	public class Demands {
		private Demand[] demand;

		public Demand[] getDemand() {
			return demand;
		}

		public void setDemand(Demand[] demand) {
			this.demand = demand;
		}

		@Override
		public String toString() {
			// The demand array is printed by identity, because arrays use Object.toString.
			return "ClassPojo [demand = " + demand + "]";
		}
	}

	public class Media {
		private String ext;

		private String id;

		private String img;

		private String img_small;

		private String name;

		/**
		 * Kept as text; no numeric parsing or unit conversion is applied here.
		 */
		private String size;

		public String getExt() {
			return ext;
		}

		public void setExt(String ext) {
			this.ext = ext;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getImg_small() {
			return img_small;
		}

		public void setImg_small(String img_small) {
			this.img_small = img_small;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getSize() {
			return size;
		}

		public void setSize(String size) {
			this.size = size;
		}

		@Override
		public String toString() {
			return "ClassPojo [id = " + id + ", img_small = " + img_small
					+ ", name = " + name + ", img = " + img + ", ext = " + ext
					+ ", size = " + size + "]";
		}
	}

	public class PdResponse {
		private Demands demands;

		private String partnerUserID;

		private String userCode;

		private String partnerGUID;

		public Demands getDemands() {
			return demands;
		}

		public void setDemands(Demands demands) {
			this.demands = demands;
		}

		public String getPartnerUserID() {
			return partnerUserID;
		}

		public void setPartnerUserID(String partnerUserID) {
			this.partnerUserID = partnerUserID;
		}

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public String getPartnerGUID() {
			return partnerGUID;
		}

		public void setPartnerGUID(String partnerGUID) {
			this.partnerGUID = partnerGUID;
		}

		@Override
		public String toString() {
			return "ClassPojo [demands = " + demands + ", partnerUserID = "
					+ partnerUserID + ", userCode = " + userCode
					+ ", partnerGUID = " + partnerGUID + "]";
		}
	}
}
