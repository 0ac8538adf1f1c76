/*
 * Setter-only request listing products, each a product id with a quantity fixed in the ProductsDTO
 * constructor and no getters.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import java.util.List;

public class PromotionQueryBean {
    private List<ProductsDTO> products;

    public void setProducts(List<ProductsDTO> products) {
        this.products = products;
    }

    public static class ProductsDTO {
        private String productid;
        private int quantity;

        public ProductsDTO(String productid, int quantity) {
            this.productid = productid;
            this.quantity = quantity;
        }
    }
}
